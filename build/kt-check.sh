#!/bin/bash
# Checks the given Kotlin sources with kotlinc, reading every .java source of the tree for its declarations.
# Usage: build/kt-check.sh FILE.kt [OTHER.kt ...]   (run `mvn -q compile` first, for R and the class path)
cd "$(dirname "$0")/.."
[ -f target/kotlinc-classpath.txt ] || mvn -q -f build/kotlinc-pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/target/kotlinc-classpath.txt
[ -f target/compile-classpath.txt ] || mvn -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/compile-classpath.txt
O=$(mktemp -d)
{ printf '%s\n' "$@"; find src/main/java stubs/java -name '*.java' | grep -v '\.[0-9]\.java$'; } > $O/args
java -Xmx4g -cp "$(cat target/kotlinc-classpath.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d $O/out \
  -cp "$(cat target/compile-classpath.txt):target/classes:target/generated-sources/r" -jvm-target 17 -nowarn -no-reflect \
  -Xnullability-annotations=@android.annotation:warn @$O/args 2>&1 | grep -E "\.kt:[0-9]+:[0-9]+: error" | sed "s#^$PWD/##"
rm -rf $O
