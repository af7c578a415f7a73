#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt v1; Maven runs it in generate-sources.

  - aapt packages src/main/AndroidManifest.xml (with the libraries' manifest entries merged in, as
    Android's build merges them), src/main/res (first, so it wins), each library's
    mended res/ (listed by build/prepare_aars.py) and src/main/assets into target/android/resources.ap_,
    the resources apk that Robolectric loads (src/test/resources/com/android/tools/test_config.properties);
  - it writes one R class per library package, holding only the symbols of that library's R.txt with
    the ids aapt gave them, into target/generated-sources/android-r;
  - it fails when the checked-in com/cyrarex/recipes/R.java and the compiled resources disagree: each
    of its fields must have the id aapt gave (res/values/public.xml pins them), and each resource of
    src/main/res must stand in R.java.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
OUT = os.path.join(TARGET, 'android')
GENERATED = os.path.join(TARGET, 'generated-sources', 'android-r')
LIBRARIES = os.path.join(TARGET, 'aar', 'libraries.txt')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.cyrarex.recipes'
APP_R = os.path.join(ROOT, 'src', 'main', 'java', *APP_PACKAGE.split('.'), 'R.java')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')


def libraries():
    if not os.path.exists(LIBRARIES):
        sys.exit('compile_res: run build/prepare_aars.py first (the README build command does)')
    for line in open(LIBRARIES):
        name, package, res, r_txt, unpacked, scope = line.rstrip('\n').split('\t')
        yield name, package, res, r_txt, unpacked, scope


ANDROID = '{http://schemas.android.com/apk/res/android}'


def merge_manifest(libs):
    """The app's manifest with the libraries' components, permissions and meta-data merged in, as
    Android's build merges them (Firebase finds its components through them). The app's own
    entries win; entries of one name merge their meta-data."""
    ET.register_namespace('android', ANDROID[1:-1])
    known = set(open(os.path.join(TARGET, 'aar', 'framework-attrs.txt')).read().split())
    app_manifest = ET.parse(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
    root = app_manifest.getroot()
    package = root.get('package')
    application = root.find('application')
    permissions = {e.get(ANDROID + 'name') for e in root.findall('uses-permission')}
    components = {(e.tag, e.get(ANDROID + 'name')): e for e in application}

    def clean(element):
        for attr in list(element.attrib):
            if attr.startswith('{') and not attr.startswith(ANDROID):
                del element.attrib[attr]
            elif attr.startswith(ANDROID) and attr[len(ANDROID):] not in known:
                del element.attrib[attr]
            else:
                element.set(attr, element.get(attr).replace('${applicationId}', package))
        for child in element:
            clean(child)
        return element

    for _, _, _, _, unpacked, scope in libs:
        path = os.path.join(unpacked, 'AndroidManifest.xml') if unpacked else ''
        if scope == 'test' or not os.path.exists(path):
            continue
        lib = ET.parse(path).getroot()
        for permission in lib.findall('uses-permission'):
            name = permission.get(ANDROID + 'name')
            if name not in permissions:
                permissions.add(name)
                root.insert(list(root).index(application), clean(permission))
        lib_application = lib.find('application')
        if lib_application is None:
            continue
        for element in lib_application:
            key = (element.tag, element.get(ANDROID + 'name'))
            if key not in components:
                components[key] = clean(element)
                application.append(element)
                continue
            present = {(c.tag, c.get(ANDROID + 'name')) for c in components[key]}
            for child in element:
                if child.tag == 'meta-data' and ('meta-data', child.get(ANDROID + 'name')) not in present:
                    components[key].append(clean(child))
    merged = os.path.join(OUT, 'AndroidManifest.xml')
    app_manifest.write(merged, encoding='utf-8', xml_declaration=True)
    return merged


def run_aapt(libs):
    shutil.rmtree(OUT, ignore_errors=True)
    scratch = os.path.join(OUT, 'scratch')
    os.makedirs(scratch)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merge_manifest(libs),
           '-I', FRAMEWORK_RES, '-S', APP_RES]
    for _, _, res, _, _, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', scratch, '--output-text-symbols', OUT, '-F', os.path.join(OUT, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('compile_res: aapt failed')


def read_symbols(path):
    """R.txt: 'int type name 0x7f..' and 'int[] styleable name { .. }'."""
    symbols = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(libs, app_symbols):
    shutil.rmtree(GENERATED, ignore_errors=True)
    wanted = {}
    for _, package, _, r_txt, _, _ in libs:
        if package and r_txt and package != APP_PACKAGE:
            wanted.setdefault(package, set()).update(read_symbols(r_txt).keys())
    for package, keys in wanted.items():
        by_type = {}
        for rtype, name in sorted(keys):
            found = app_symbols.get((rtype, name))
            if found is None and '_android_' in name:
                # an android attribute that API 29 lacks stands as a local one (build/prepare_aars.py)
                found = app_symbols.get((rtype, name.replace('_android_', '_')))
            if found is None:
                continue
            java_type, value = found
            value = value.replace(' ', '') if java_type == 'int[]' else value
            by_type.setdefault(rtype, []).append(f'        public static {java_type} {name} = {value};\n')
        folder = os.path.join(GENERATED, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write(f'/* Generated by build/compile_res.py from the library R.txt and the ids aapt gave. */\n'
                    f'package {package};\n\npublic final class R {{\n')
            for rtype, fields in sorted(by_type.items()):
                f.write(f'    public static final class {rtype} {{\n')
                f.writelines(fields)
                f.write('    }\n')
            f.write('}\n')


def app_resource_names():
    """(type, name) of each resource that src/main/res itself declares."""
    names = set()
    for folder in os.listdir(APP_RES):
        rtype = folder.split('-')[0]
        path = os.path.join(APP_RES, folder)
        for fname in os.listdir(path):
            full = os.path.join(path, fname)
            if rtype == 'values':
                text = open(full, encoding='utf-8').read()
                for tag, attrs in re.findall(r'<(string|color|dimen|style|item|bool|integer|array|'
                                             r'string-array|integer-array|plurals|attr|declare-styleable)'
                                             r'\b([^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name:
                        continue
                    kind = tag
                    if tag == 'item':
                        item_type = re.search(r'\btype="([^"]+)"', attrs)
                        if not item_type:
                            continue
                        kind = item_type.group(1)
                    elif tag in ('string-array', 'integer-array'):
                        kind = 'array'
                    elif tag == 'declare-styleable':
                        kind = 'styleable'
                    names.add((kind, name.group(1).replace('.', '_')))
            else:
                names.add((rtype, fname.split('.')[0]))
                if fname.endswith('.xml'):
                    text = open(full, encoding='utf-8').read()
                    names.update(('id', n) for n in re.findall(r'"@\+id/(\w+)"', text))
    return names


def check_app_r(app_symbols):
    text = open(APP_R, encoding='utf-8').read()
    checked_in = {}
    rtype = None
    for line in text.splitlines():
        m = re.search(r'static final class (\w+)', line)
        if m:
            rtype = m.group(1)
        m = re.search(r'public static int (\w+) = (\d+);', line)
        if m:
            checked_in[(rtype, m.group(1))] = int(m.group(2))
    problems = []
    for (rtype, name), value in sorted(checked_in.items()):
        found = app_symbols.get((rtype, name))
        if found is None:
            problems.append(f'R.{rtype}.{name}: in R.java, not in the compiled resources')
        elif int(found[1], 16) != value:
            problems.append(f'R.{rtype}.{name}: R.java says 0x{value:08x}, aapt gave {found[1]}')
    for rtype, name in sorted(app_resource_names()):
        if (rtype, name) not in checked_in and rtype not in ('public',):
            problems.append(f'R.{rtype}.{name}: in src/main/res, not in R.java')
    if problems:
        sys.stderr.write('\n'.join(problems) + '\n')
        sys.exit(f'compile_res: R.java and the compiled resources disagree ({len(problems)} differences)')


def main():
    libs = list(libraries())
    run_aapt(libs)
    app_symbols = read_symbols(os.path.join(OUT, 'R.txt'))
    check_app_r(app_symbols)
    write_library_r(libs, app_symbols)


if __name__ == '__main__':
    main()
