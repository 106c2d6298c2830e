#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml):
1. unpacks the AARs that copy-dependencies put in target/aars: classes into target/classes (test
   AARs into target/test-classes), resources into target/aar-res, made readable by Debian's aapt v1;
2. runs aapt over the app's manifest and resources and the AARs' resources: the app's R (final
   ids, non-final nested classes) and a small R per library package whose nested classes extend the
   app's; target/resources.ap_ and the test config that Robolectric reads;
3. copies the sources that are in the build: src/main/java less the files listed in
   build/not-in-build.txt, and stubs/java."""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
PKG = 'com.jalnorex.photovideomaker.slideshow.videoeditor'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = re.compile(r'^(androidx\.test\.|androidx\.work\.work-testing)')


def unpack_aars():
    aars, res_dirs, packages = os.path.join(T, 'aars'), [], set()
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(T, 'aar', name[:-4])
        classes = os.path.join(T, 'test-classes' if TEST_AARS.match(name) else 'classes')
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            for jar in ['classes.jar'] + ['libs/' + j for j in sorted(os.listdir(os.path.join(out, 'libs')))
                                          if j.endswith('.jar')] if os.path.isdir(os.path.join(out, 'libs')) else ['classes.jar']:
                path = os.path.join(out, jar)
                if os.path.exists(path):
                    with zipfile.ZipFile(path) as z:
                        for m in z.namelist():
                            if not m.startswith('META-INF/') or m.endswith('.kotlin_module'):
                                z.extract(m, classes)
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'))
        manifest = open(os.path.join(out, 'AndroidManifest.xml')).read()
        packages.add(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


API_MAX = 29


def rewrite_res(res):
    """Makes an AAR's resources readable by aapt v1 with the API 29 framework."""
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)$', d)
        if (m and int(m.group(1)) > API_MAX) or '-v' in d and re.search(r'-v(\d+)(-|$)', d) and int(re.search(r'-v(\d+)', d).group(1)) > API_MAX:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                              open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            o = s
            s = re.sub(r'<macro [^>]*>.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'<macro [^>]*/>', '', s)
            for _ in range(3):
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if os.path.basename(root).startswith('layout'):
                s = re.sub(r'"@id/', '"@+id/', s)
            s = s.replace('name="android:lStar"', 'name="android_lStar"').replace('android:lStar=', 'app:lStar_unused=')
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', s)
            s = re.sub(r'<dimen name="([^"]+)">(\d+(\.\d+)?%)</dimen>', r'<item name="\1" format="fraction" type="dimen">\2</item>', s)
            if 'app:lStar_unused' in s and 'xmlns:app=' not in s:
                s = s.replace('app:lStar_unused=', 'android:alpha=')
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


NEW_ATTRS = re.compile(r'\s+android:(dataExtractionRules|enableOnBackInvokedCallback|localeConfig|'
                       r'foregroundServiceType|usesPermissionFlags|requestLegacyExternalStorage|'
                       r'preserveLegacyExternalStorage|allowNativeHeapPointerTagging|'
                       r'memtagMode|requestRawExternalStorageAccess|autoRevokePermissions)="[^"]*"')


def run_aapt(res_dirs, packages):
    manifest = open(os.path.join(BASE, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    filtered = os.path.join(T, 'aapt', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(filtered), exist_ok=True)
    open(filtered, 'w', encoding='utf-8').write(NEW_ATTRS.sub('', manifest))
    gen = os.path.join(T, 'generated-sources', 'r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--min-sdk-version', '24',
           '--target-sdk-version', '34', '-M', filtered, '-S', os.path.join(BASE, 'src/main/res')]
    extra = os.path.join(T, 'aapt', 'extra-res', 'values')
    os.makedirs(extra, exist_ok=True)
    open(os.path.join(extra, 'attrs.xml'), 'w').write(
        '<resources><attr name="android_lStar" format="float"/></resources>\n')
    for d in res_dirs + [os.path.dirname(extra)]:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    rpath = os.path.join(gen, *PKG.split('.'), 'R.java')
    r_src = open(rpath, encoding='utf-8').read().replace('public static final class', 'public static class')
    open(rpath, 'w', encoding='utf-8').write(r_src)
    kinds = re.findall(r'public static class (\w+) \{', r_src)
    for p in sorted(packages | {'com.obrinex.ads', 'com.facebook'}):
        if p == PKG:
            continue
        d = os.path.join(gen, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (k, PKG, k) for k in kinds)
        open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (p, body))
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (filtered, os.path.join(T, 'resources.ap_'), PKG))


def copy_sources():
    out = os.path.join(T, 'build-sources')
    excluded = set()
    lst = os.path.join(BASE, 'build', 'not-in-build.txt')
    if os.path.exists(lst):
        for line in open(lst, encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    wanted = {}
    for top in ('src/main/java', 'stubs/java'):
        root = os.path.join(BASE, top)
        for dirpath, _, files in os.walk(root):
            for f in files:
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, BASE)
                if rel in excluded or not f.endswith(('.java', '.kt')):
                    continue
                wanted[os.path.relpath(src, root)] = src
    for dirpath, _, files in os.walk(out):
        for f in files:
            p = os.path.join(dirpath, f)
            if os.path.relpath(p, out) not in wanted:
                os.remove(p)
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


if __name__ == '__main__':
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    copy_sources()
