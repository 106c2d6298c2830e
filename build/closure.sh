#!/bin/bash
# Lists what keeps unnamed/BaseActivity.java (or the given root) out of the build: javac over every source
# it reaches, each taken as a root so that no file's errors are hidden. Run `mvn -q compile` first (for the
# class path and R). Writes target/closure.err, target/closure-files.txt (errors per file) and
# target/closure-srcs.txt. Kotlin sources are not read: check them with build/kt-check.sh.
cd "$(dirname "$0")/.."
ROOT=${1:-src/main/java/unnamed/BaseActivity.java}
[ -f target/compile-classpath.txt ] || mvn -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/compile-classpath.txt
echo $ROOT > target/closure-srcs.txt
for i in 1 2 3 4 5 6; do
  O=$(mktemp -d)
  javac -verbose -Xprefer:source -implicit:none -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d $O \
    -cp "$(cat target/compile-classpath.txt):target/classes" \
    -sourcepath src/main/java:stubs/java:target/generated-sources/r @target/closure-srcs.txt > target/closure.raw 2>&1
  rm -rf $O
  n=$(wc -l < target/closure-srcs.txt)
  { cat target/closure-srcs.txt; grep "^\[loading src/main/java" target/closure.raw | sed 's/\[loading //;s/\]//'; } | sort -u > target/closure-srcs.new
  mv target/closure-srcs.new target/closure-srcs.txt
  [ $(wc -l < target/closure-srcs.txt) -eq $n ] && break
done
grep -v '^\[' target/closure.raw > target/closure.err
grep ' error: ' target/closure.err | cut -d: -f1 | sort | uniq -c | sort -rn > target/closure-files.txt
echo "reached: $(wc -l < target/closure-srcs.txt) sources; errors: $(grep -c ' error: ' target/closure.err) in $(wc -l < target/closure-files.txt) files"
