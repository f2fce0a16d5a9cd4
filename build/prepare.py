#!/usr/bin/env python3
"""Android build step, run by Maven in generate-sources (pom.xml, exec-maven-plugin).

Usage: prepare.py LOCAL_MAVEN_REPO
1. Finds every AAR that pom.xml lists in the local Maven repository; classes.jar and libs/*.jar go
   into target/classes; the test-only AARs (androidx.test) into target/test-aar-classes.
2. Copies each library's res/ to target/aar-res and rewrites what Debian's aapt (v1) cannot read.
3. Merges the library manifests into src/main/AndroidManifest.xml (target/AndroidManifest.xml).
4. Links src/main/res with the libraries' res/ through aapt into target/resources.ap_, writing R.java
   for com.minovan.freeads, and compiles an R class for each library package from its R.txt with
   the linked ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
REPO = sys.argv[1] if len(sys.argv) > 1 else os.path.expanduser('~/.m2/repository')
POM = '{http://maven.apache.org/POM/4.0.0}'
ANDROID = 'http://schemas.android.com/apk/res/android'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.minovan.freeads'


def text(e, tag):
    x = e.find(POM + tag)
    return x.text.strip() if x is not None and x.text else None


def aars():
    """(name, aar path, dependency keys) for each AAR in pom.xml, dependents first."""
    found = {}
    for d in ET.parse(os.path.join(ROOT, 'pom.xml')).getroot().iter(POM + 'dependency'):
        g, a, v = text(d, 'groupId'), text(d, 'artifactId'), text(d, 'version')
        if text(d, 'type') != 'aar':
            continue
        base = os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}')
        deps = []
        pom = ET.parse(base + '.pom').getroot().find(POM + 'dependencies')
        for x in (pom if pom is not None else []):
            deps.append((text(x, 'groupId'), text(x, 'artifactId')))
        found[(g, a)] = (f'{a}-{v}', base + '.aar', deps)
    order, seen = [], set()

    def visit(key):
        if key in seen or key not in found:
            return
        seen.add(key)
        for dep in found[key][2]:
            visit(dep)
        order.append(found[key])
    for key in sorted(found):
        visit(key)
    return list(reversed(order))


def unpack(libs):
    stamp = os.path.join(T, 'aar-unpacked.stamp')
    if os.path.exists(stamp):
        return
    shutil.rmtree(os.path.join(T, 'aar-res'), ignore_errors=True)
    for old in ('aar-res.stamp', 'aapt.stamp'):
        if os.path.exists(os.path.join(T, old)):
            os.remove(os.path.join(T, old))
    test_aars = glob.glob(os.path.join(REPO, 'androidx/test/monitor/*/*.aar'))
    jobs = [(p, os.path.join(T, 'classes'), n) for n, p, _ in libs]
    jobs += [(p, os.path.join(T, 'test-aar-classes'), None) for p in test_aars]
    for aar, dest, name in jobs:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as inner:
                        for c in inner.namelist():
                            # classes, and the Kotlin module files that let kotlinc see top-level functions
                            if (c.endswith('.class') and not c.startswith('META-INF/')) or c.endswith('.kotlin_module'):
                                inner.extract(c, dest)
                elif name and (entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml')):
                    z.extract(entry, os.path.join(T, 'aar-res', name))
    open(stamp, 'w').close()


def rewrite_res(libs):
    """Rewrites library resources into a form aapt v1 links."""
    macros = {}
    for name, _, _ in libs:
        for f in glob.glob(os.path.join(T, 'aar-res', name, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()

    def unmacro(s):
        for _ in range(5):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        return s
    for name, _, _ in libs:
        res = os.path.join(T, 'aar-res', name, 'res')
        for folder in glob.glob(os.path.join(res, '*')):
            api = re.search(r'-v(\d+)$', os.path.basename(folder))
            if api and int(api.group(1)) > 29:
                shutil.rmtree(folder)
                continue
            for f in glob.glob(os.path.join(folder, '*.xml')):
                s = open(f, encoding='utf-8').read()
                s = unmacro(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))
                s = re.sub(r'\s*<item [^>]*type="font"[^>]*>[^<]*</item>', '', s)
                s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2%</item>', s)
                s = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
                s = re.sub(r'\s*<font name="[^"]+">[^<]*</font>', '', s)
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
                s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
                s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
                if not os.path.basename(folder).startswith('values'):
                    s = s.replace('"@id/', '"@+id/')
                open(f, 'w', encoding='utf-8').write(s)


def manifest_package(path):
    return ET.parse(path).getroot().get('package')


def merge_manifest(libs):
    """The app manifest with the libraries' components, meta-data and permissions added."""
    ET.register_namespace('android', ANDROID)
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    app = ET.parse(os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
    root = app.getroot()
    application = root.find('application')
    names = {e.get('{%s}name' % ANDROID) for e in root.iter()}
    for name, _, _ in libs:
        path = os.path.join(T, 'aar-res', name, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        lib = ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE))
        for perm in lib.findall('uses-permission'):
            if perm.get('{%s}name' % ANDROID) not in names:
                names.add(perm.get('{%s}name' % ANDROID))
                root.insert(0, perm)
        for part in (lib.find('application') if lib.find('application') is not None else []):
            key = part.get('{%s}name' % ANDROID)
            if key in names:
                # a component that several libraries declare (e.g. Firebase's ComponentDiscoveryService):
                # one element with the meta-data of all
                same = [e for e in application if e.get('{%s}name' % ANDROID) == key and e.tag == part.tag]
                if same:
                    have = {m.get('{%s}name' % ANDROID) for m in same[0]}
                    same[0].extend(c for c in part if c.get('{%s}name' % ANDROID) not in have)
                continue
            names.add(key)
            for e in part.iter():
                for attr in [a for a in e.attrib if a.startswith('{http://schemas.android.com/tools}')]:
                    del e.attrib[attr]
            application.append(part)
    out = os.path.join(T, 'AndroidManifest.xml')
    app.write(out, encoding='utf-8', xml_declaration=True)
    return out


def read_rtxt(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def styleables(entries):
    """{styleable: ([array values], {attr name: index})} from R.txt entries."""
    out = {}
    for t, k, n, v in entries:
        if k != 'styleable':
            continue
        if t == 'int[]':
            out[n] = ([x.strip() for x in v.strip().strip('{}').split(',') if x.strip()], {})
    for t, k, n, v in entries:
        if k == 'styleable' and t == 'int':
            owner = max((s for s in out if n.startswith(s + '_')), key=len, default=None)
            if owner is not None:
                out[owner][1][n[len(owner) + 1:]] = int(v)
    return out


def write_library_r(libs, merged):
    """An R class per library package: its own R.txt names with the linked ids. Styleables take
    the linked arrays; an android attribute that aapt (API 29) could not link, such as lStar, is put
    back from the library's array, in id order."""
    ids = {(k, n): v for t, k, n, v in merged if t == 'int'}
    linked = styleables(merged)
    out = os.path.join(T, 'generated-sources', 'library-r')
    shutil.rmtree(out, ignore_errors=True)
    done = {APP_PACKAGE}
    sources = []
    for name, _, _ in libs:
        base = os.path.join(T, 'aar-res', name)
        if not os.path.exists(os.path.join(base, 'R.txt')) or not os.path.exists(os.path.join(base, 'AndroidManifest.xml')):
            continue
        package = manifest_package(os.path.join(base, 'AndroidManifest.xml'))
        if package in done:
            continue
        done.add(package)
        entries = read_rtxt(os.path.join(base, 'R.txt'))
        classes = {}
        for t, k, n, v in entries:
            value = ids.get((k, n))
            if k != 'styleable' and value is not None:
                classes.setdefault(k, []).append(f'public static int {n} = {value};')
        for styleable, (values, names) in styleables(entries).items():
            linked_values, linked_names = linked.get(styleable, ([], {}))
            attrs = {}
            for attr, index in names.items():
                if attr in linked_names:
                    attrs[attr] = int(linked_values[linked_names[attr]], 16)
                elif attr.startswith('android_') and index < len(values) and int(values[index], 16):
                    attrs[attr] = int(values[index], 16)
            order = sorted(attrs, key=lambda a: attrs[a])
            fields = classes.setdefault('styleable', [])
            fields.append(f'public static int[] {styleable} = {{ {", ".join(hex(attrs[a]) for a in order)} }};')
            fields += [f'public static int {styleable}_{a} = {i};' for i, a in enumerate(order)]
        body = ''.join(f'  public static final class {k} {{\n    ' + '\n    '.join(fields) + '\n  }\n'
                       for k, fields in classes.items())
        path = os.path.join(out, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
        sources.append(path)
    return sources


def link(libs):
    stamp = os.path.join(T, 'aapt.stamp')
    inputs = [os.path.join(ROOT, 'src/main/AndroidManifest.xml')]
    for d in ('src/main/res', 'src/main/assets'):
        for dirpath, _, files in os.walk(os.path.join(ROOT, d)):
            inputs += [os.path.join(dirpath, f) for f in files]
    if os.path.exists(stamp) and all(os.path.getmtime(f) < os.path.getmtime(stamp) for f in inputs):
        return
    manifest = merge_manifest(libs)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', T,
           '-F', os.path.join(T, 'resources.ap_'), '-S', os.path.join(ROOT, 'src/main/res')]
    for name, _, _ in libs:
        res = os.path.join(T, 'aar-res', name, 'res')
        if os.path.isdir(res) and os.listdir(res):
            cmd += ['-S', res]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    subprocess.run(cmd, check=True)
    sources = write_library_r(libs, read_rtxt(os.path.join(T, 'R.txt')))
    classes = os.path.join(T, 'classes')
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes, '@/dev/stdin'],
                   input='\n'.join(sources).encode(), check=True)
    open(stamp, 'w').close()


if __name__ == '__main__':
    libs = aars()
    unpack(libs)
    if not os.path.exists(os.path.join(T, 'aar-res.stamp')):
        rewrite_res(libs)
        open(os.path.join(T, 'aar-res.stamp'), 'w').close()
    link(libs)
