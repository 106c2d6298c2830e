#!/usr/bin/env python3
"""Finds which first-commit sources compile and writes the others to build/not-in-build.txt.

Starts from every .java/.kt file under src/main/java (stubs/java is always in), compiles with
kotlinc and javac, drops each file that has an error, and repeats until what is left compiles.
Run `mvn -q generate-sources` first (it unpacks the AARs and writes R).
Usage: python3 build/not-in-build.py [--keep FILE...]"""
import glob, os, re, shutil, subprocess, sys, tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
JAVAC_SECONDS = int(os.environ.get('JAVAC_SECONDS', '240'))


def classpath(pom, out, scope='compile'):
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(pom):
        subprocess.run(['mvn', '-q', '-f', pom, 'dependency:build-classpath', '-DincludeScope=' + scope,
                        '-Dmdep.outputFile=' + out], check=True, stdout=subprocess.DEVNULL)
    return open(out).read().strip()


def library_classes():
    """target/classes less what earlier builds compiled from src/main/java, whose stale classes would
    hide the errors of files that are now out."""
    lib = os.path.join(T, 'library-classes')
    shutil.rmtree(lib, ignore_errors=True)
    subprocess.run(['cp', '-al', os.path.join(T, 'classes'), lib], check=True)
    for f in glob.glob(os.path.join(BASE, 'src/main/java/**/*.*'), recursive=True):
        rel = os.path.relpath(f, os.path.join(BASE, 'src/main/java'))
        pkg, name = os.path.split(os.path.splitext(rel)[0])
        names = {name, name + 'Kt'}
        if f.endswith('.kt'):
            names |= set(re.findall(r'^(?:[\w ]*\s)?(?:class|object|interface)\s+(\w+)', open(f, encoding='utf-8').read(), re.M))
        for n in names:
            for c in glob.glob(os.path.join(lib, pkg, glob.escape(n) + '.class')) + glob.glob(os.path.join(lib, pkg, glob.escape(n) + '$*.class')):
                os.remove(c)
    return lib


def main():
    cp = classpath(os.path.join(BASE, 'pom.xml'), os.path.join(T, 'compile-classpath.txt')) + ':' + library_classes()
    kc = classpath(os.path.join(BASE, 'build', 'kotlinc-pom.xml'), os.path.join(T, 'kotlinc-classpath.txt'), 'runtime')
    srcs = sorted(f for f in glob.glob(os.path.join(BASE, 'src/main/java/**/*.*'), recursive=True)
                  if f.endswith(('.java', '.kt')) and not re.search(r'\.\d+\.(java|kt)$', f))
    always = sorted(glob.glob(os.path.join(BASE, 'stubs/java/**/*.java'), recursive=True)
                    + glob.glob(os.path.join(BASE, 'stubs/java/**/*.kt'), recursive=True)
                    + glob.glob(os.path.join(T, 'generated-sources/r/**/R.java'), recursive=True))
    out = tempfile.mkdtemp(prefix='nib')
    bad = set()
    reason = {}

    def note(text, pattern):
        for f, msg, rest in re.findall(pattern, text, re.M):
            f = os.path.normpath(f if os.path.isabs(f) else os.path.join(BASE, f))
            sym = re.search(r'symbol:\s+(\w+ \S+)', rest)
            reason.setdefault(f, msg.strip() + (' ' + sym.group(1) if sym and 'symbol' in msg else ''))

    while True:
        cur = [f for f in srcs if f not in bad] + always
        kts = [f for f in cur if f.endswith('.kt')]
        kout = os.path.join(out, 'k')
        shutil.rmtree(kout, ignore_errors=True)  # no classes left from a file dropped since
        new = set()
        if kts:
            args = os.path.join(out, 'kargs')
            open(args, 'w').write('\n'.join(cur))
            r = subprocess.run(['java', '-Xmx4g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                '-d', kout, '-cp', cp, '-jvm-target', '17', '-nowarn', '-no-reflect',
                                '-Xnullability-annotations=@android.annotation:warn', '@' + args],
                               capture_output=True, text=True, cwd=BASE)
            note(r.stdout + r.stderr, r'^(\S+?\.kt):\d+:\d+: error: ([^\n]*)()')
            new = {os.path.join(BASE, f) for f in re.findall(r'^(\S+?\.kt):\d+:\d+: error', r.stdout + r.stderr, re.M)}
            new = {os.path.normpath(f if os.path.exists(f) else os.path.join(BASE, f)) for f in new} - set(always)
            if r.returncode and not new:
                sys.exit('kotlinc failed without a file error:\n' + (r.stdout + r.stderr)[-3000:])
        if not new:
            javas = [f for f in cur if f.endswith('.java')]
            args = os.path.join(out, 'jargs')
            open(args, 'w').write('\n'.join(javas))
            # javac's error recovery can take exponential time on deeply nested calls to a missing
            # method; a run that takes too long drops the class it was checking and starts again.
            log = os.path.join(out, 'javac.log')
            with open(log, 'w') as lf:
                p = subprocess.Popen(['javac', '-verbose', '-d', os.path.join(out, 'j'), '-cp', kout + ':' + cp,
                                      '-proc:none', '-Xmaxerrs', '1000000', '-nowarn', '-XDshould-stop.ifError=FLOW',
                                      '--release', '17', '@' + args], stdout=lf, stderr=subprocess.STDOUT, text=True)
                try:
                    p.wait(timeout=JAVAC_SECONDS)
                except subprocess.TimeoutExpired:
                    p.kill()
                    p.wait()
                    checking = re.findall(r'^\[checking ([\w.$]+)\]', open(log).read(), re.M)[-1]
                    slow = os.path.join(BASE, 'src/main/java', checking.replace('.', '/') + '.java')
                    print('javac stuck on %s: dropped' % checking, flush=True)
                    reason[slow] = 'javac takes too long on it (a nested call to a missing method)'
                    bad.add(slow)
                    continue
            r = subprocess.CompletedProcess(p.args, p.returncode, '',
                                            ''.join(l for l in open(log) if not l.startswith('[')))
            note(r.stderr, r'^(/\S+?\.java):\d+: error: ([^\n]*)\n((?:(?!/).*\n){0,4})')
            new = set(re.findall(r'^(/\S+?\.java):\d+: error', r.stderr, re.M))
            if new & set(always):
                sys.exit('stubs or R do not compile:\n' + r.stderr[-3000:])
            if r.returncode and not new:
                sys.exit('javac failed without a file error:\n' + r.stderr[-3000:])
        print('%d files, %d more out' % (len(cur), len(new)), flush=True)
        if not new:
            break
        bad |= new
    # A.2.java holds more of class A (or a repeat of it): it is merged into A.java, never built alone.
    for f in glob.glob(os.path.join(BASE, 'src/main/java/**/*.*'), recursive=True):
        if re.search(r'\.\d+\.(java|kt)$', f):
            bad.add(f)
            reason[f] = 'more of class ' + re.sub(r'\.\d+\.(java|kt)$', '', os.path.basename(f)) + ', to be merged into it'
    rel = sorted((os.path.relpath(f, BASE), reason.get(f, '')) for f in bad)
    with open(os.path.join(BASE, 'build', 'not-in-build.txt'), 'w') as f:
        f.write('# First-commit sources not yet in the build: written by build/not-in-build.py.\n')
        f.write('# Each line: the file, then after # its first error (or why it stays out).\n')
        f.write(''.join(p + ('  # ' + why if why else '') + '\n' for p, why in rel))
    print('in the build: %d; out: %d' % (len(set(srcs) - bad), len(bad)))


if __name__ == '__main__':
    main()
