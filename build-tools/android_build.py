#!/usr/bin/env python3
"""Android half of the Maven build (pom.xml runs it in generate-sources).

1. Mirrors src/main/java into target/src-main, leaving out every path that out-of-build.txt lists.
2. Unpacks each AAR that Maven copied into target/aar-files: its classes.jar goes into target/classes
   (target/test-classes for androidx.test), its res/, R.txt and manifest into target/aar/<group.artifact>.
3. Filters the AARs' res for Debian's aapt (v1) and links them with src/main/res against Debian's
   framework-res.apk into target/resources.ap_ and R.java for the app's packages; the AARs' own R
   classes come from their R.txt with the ids that aapt gave.
4. Writes com/android/tools/test_config.properties for Robolectric.
usage: android_build.py BASEDIR BUILDDIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ru.jalsania.stolichki'
# other packages whose R the code imports: they share the app's resources
APP_R_PACKAGES = ['ru.jalsania', 'ru.jalsania.medkit', 'ru.jalsania.clubs', 'ru.jalsania.core',
                  'ru.jalsania.core.base', 'ru.alneria.sdk', 'com.jalsania.uikit']

base, build = sys.argv[1], sys.argv[2]
here = os.path.dirname(os.path.abspath(__file__))


def out_of_build():
    paths = []
    for line in open(os.path.join(base, 'out-of-build.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            paths.append(line.rstrip('/'))
    return paths


def mirror_sources():
    src, dst = os.path.join(base, 'src/main/java'), os.path.join(build, 'src-main')
    left_out = [os.path.relpath(os.path.join(base, p), src) for p in out_of_build()]
    shutil.rmtree(dst, ignore_errors=True)
    count = 0
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        dirs[:] = [d for d in dirs if os.path.normpath(os.path.join(rel, d)) not in left_out]
        for f in files:
            r = os.path.normpath(os.path.join(rel, f))
            if r in left_out:
                continue
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(dst, r))
            count += 1
    print('android_build: %d source files in the build' % count)


def unpack_aars():
    aar_root = os.path.join(build, 'aar')
    shutil.rmtree(aar_root, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(build, 'aar-files', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        name = re.sub(r'-\d[\w.\-]*$', '', name)  # drop the version
        d = os.path.join(aar_root, name)
        with zipfile.ZipFile(aar) as z:
            for m in z.namelist():
                if m.startswith('res/') or m in ('R.txt', 'AndroidManifest.xml', 'classes.jar'):
                    z.extract(m, d)
        jar = os.path.join(d, 'classes.jar')
        if os.path.exists(jar):
            classes = 'test-classes' if name.startswith('androidx.test.') else 'classes'
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(build, classes), [m for m in z.namelist() if not m.startswith('META-INF/')])
                # Kotlin finds top-level functions through META-INF/*.kotlin_module; names may clash across AARs
                for m in z.namelist():
                    if m.startswith('META-INF/') and m.endswith('.kotlin_module'):
                        target = os.path.join(build, classes, 'META-INF', name + '.' + os.path.basename(m))
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, 'wb') as f:
                            f.write(z.read(m))
    return aar_root


def link_resources(aar_root):
    aar_dirs = sorted(d for d in glob.glob(aar_root + '/*') if os.path.isdir(d + '/res'))
    subprocess.check_call([sys.executable, os.path.join(here, 'aapt_res_filter.py')] + aar_dirs)
    gen = os.path.join(build, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '--extra-packages', ':'.join(APP_R_PACKAGES),
           '-F', os.path.join(build, 'resources.ap_'), '-S', os.path.join(base, 'src/main/res')]
    for d in aar_dirs:
        cmd += ['-S', d + '/res']
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.check_call(cmd)
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    subprocess.check_call([sys.executable, os.path.join(here, 'aar_r_from_rtxt.py'), app_r, aar_root, gen])


def test_config():
    d = os.path.join(build, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(base, 'src/main/assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(build, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


mirror_sources()
link_resources(unpack_aars())
test_config()
