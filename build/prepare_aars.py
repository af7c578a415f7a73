#!/usr/bin/env python3
"""Prepares the Android libraries (AARs) that pom.xml names, so that plain Maven can build with them.

Maven knows nothing of AARs: Google's POMs list their dependencies without <type>aar</type>, and an
.aar file on the class path is of no use. This step, run before Maven (the README's build command
runs it), does what shared/ANDROID-BUILD.md describes:
  1. installs a build extension with no code that maps the type "aar" to a jar on the class path;
  2. lists the dependency closure from the POMs alone (dependency:collect);
  3. fetches the .aar of every artifact whose POM says <packaging>aar</packaging>;
  4. unpacks each one, puts its classes.jar beside the .aar as <artifactId>-<version>.jar (marked as
     installed locally), and copies its res/ into target/aar/res/<name>, mended for Debian's aapt v1;
  5. writes target/aar/libraries.txt (name, package, res folder, R.txt, unpacked folder, scope) for
     build/compile_res.py.
It skips itself when pom.xml and this script are unchanged and its output is there.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import tempfile
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'target', 'aar')
STAMP = os.path.join(OUT, 'stamp')
LIBRARIES = os.path.join(OUT, 'libraries.txt')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
DEPENDENCY_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
HANDLER = ('com.cyrarex.build', 'aar-handler', '1')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

COMPONENTS_XML = """<?xml version="1.0" encoding="UTF-8"?>
<component-set>
  <components>
    <component>
      <role>org.apache.maven.artifact.handler.ArtifactHandler</role>
      <role-hint>aar</role-hint>
      <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
      <configuration>
        <type>aar</type>
        <extension>jar</extension>
        <language>java</language>
        <addedToClasspath>true</addedToClasspath>
      </configuration>
    </component>
  </components>
</component-set>
"""


def mvn(*args, cwd=ROOT):
    cmd = ['mvn', '-B', '-q', '-Dstyle.color=never', *args]
    result = subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout[-20000:] + result.stderr[-5000:])
        sys.exit('prepare_aars: failed: ' + ' '.join(cmd))
    return result.stdout


def local_repository():
    out = mvn('help:evaluate', '-Dexpression=settings.localRepository', '-DforceStdout', cwd=tempfile.gettempdir())
    return re.sub(r'\x1b\[[0-9;]*m', '', out).strip().splitlines()[-1].strip()


def artifact_dir(repo, group, artifact, version):
    return os.path.join(repo, *group.split('.'), artifact, version)


def mark_installed(folder, file_name):
    """Lets Maven's local repository take a file that no remote served as installed locally."""
    marker = os.path.join(folder, '_remote.repositories')
    lines = open(marker).read().splitlines() if os.path.exists(marker) else []
    if not any(line.startswith(file_name + '>') for line in lines):
        with open(marker, 'a') as f:
            f.write(file_name + '>=\n')
    stale = os.path.join(folder, file_name + '.lastUpdated')
    if os.path.exists(stale):
        os.remove(stale)


def install_handler(repo):
    group, artifact, version = HANDLER
    folder = artifact_dir(repo, group, artifact, version)
    os.makedirs(folder, exist_ok=True)
    jar = os.path.join(folder, f'{artifact}-{version}.jar')
    with zipfile.ZipFile(jar, 'w') as z:
        z.writestr('META-INF/plexus/components.xml', COMPONENTS_XML)
    with open(os.path.join(folder, f'{artifact}-{version}.pom'), 'w') as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<project><modelVersion>4.0.0</modelVersion>'
                f'<groupId>{group}</groupId><artifactId>{artifact}</artifactId>'
                f'<version>{version}</version></project>\n')
    mark_installed(folder, f'{artifact}-{version}.jar')
    mark_installed(folder, f'{artifact}-{version}.pom')


def collect():
    listing = os.path.join(OUT, 'collect.txt')
    mvn(f'{DEPENDENCY_PLUGIN}:collect', f'-DoutputFile={listing}')
    found = {}
    for line in open(listing):
        parts = line.strip().split(' ')[0].split(':')
        if len(parts) >= 5 and not line.startswith('The '):
            found[(parts[0], parts[1], parts[3])] = parts[4]
    return found


def packaging(repo, group, artifact, version):
    pom = os.path.join(artifact_dir(repo, group, artifact, version), f'{artifact}-{version}.pom')
    if not os.path.exists(pom):
        return None
    m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', open(pom, encoding='utf-8', errors='replace').read())
    return m.group(1) if m else 'jar'


def fetch_aars(aars):
    """Resolves the .aar files through a throw-away POM that has no aar handler."""
    folder = tempfile.mkdtemp(prefix='aar-fetch-')
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        '<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        '</exclusion></exclusions></dependency>' for g, a, v in aars)
    with open(os.path.join(folder, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId>'
                '<artifactId>fetch</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    mvn(f'{DEPENDENCY_PLUGIN}:resolve', cwd=folder)
    shutil.rmtree(folder)


# ---- mending library resources for aapt v1 -------------------------------------------------

def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK_RES], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))


def inline_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                    text = open(os.path.join(dirpath, name), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    return macros


def mend_values(text, known_attrs, local_attrs):
    text = re.sub(r'<attr format="([^"]*)" name="([^"]*)"', r'<attr name="\2" format="\1"', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def unknown(attr):
        return attr not in known_attrs

    # style items and styleable attrs naming android attributes that API 29 doesn't know
    def style_item(m):
        return '' if unknown(m.group(1)) else m.group(0)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', style_item, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', style_item, text)

    def styleable_attr(m):
        name = m.group(1)
        if unknown(name):
            local_attrs.add(name)
            return m.group(0).replace('android:' + name, name, 1)
        return m.group(0)
    text = re.sub(r'<attr name="android:(\w+)"[^>]*?/>', styleable_attr, text)
    text = re.sub(r'<attr name="android:(\w+)"(?:\s+[\w:]+="[^"]*")*\s*>.*?</attr>', styleable_attr, text, flags=re.S)

    # within one declare-styleable: an attribute listed twice, or an android one re-typed
    def styleable(m):
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return f'<attr name="{name}"/>'
            return a.group(0)
        body = re.sub(r'<attr name="([\w:]+)"[^>]*?/>', attr, m.group(2))
        body = re.sub(r'<attr name="(android:\w+)"(?:\s+[\w:]+="[^"]*")*\s*>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text


def mend_xml_attrs(text, known_attrs, local_attrs):
    """Drops android: attributes that API 29 doesn't know, in layouts and drawables."""
    def attr(m):
        name = m.group(1)
        if name in known_attrs:
            return m.group(0)
        return ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    text = text.replace('?android:attr/lStar', '?attr/lStar').replace('android:lStar', 'lStar')
    text = text.replace('@id/', '@+id/')
    return text


def copy_res(name, src, dest, macros, known_attrs, local_attrs):
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        if dirpath == src:
            continue
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        target = os.path.join(dest, os.path.relpath(dirpath, src))
        os.makedirs(target, exist_ok=True)
        for fname in files:
            source = os.path.join(dirpath, fname)
            if not fname.endswith('.xml'):
                shutil.copyfile(source, os.path.join(target, fname))
                continue
            text = open(source, encoding='utf-8').read()
            for macro, value in macros.items():
                text = text.replace('@macro/' + macro, value).replace('?macro/' + macro, value)
            if folder.startswith('values'):
                text = mend_values(text, known_attrs, local_attrs)
            else:
                text = mend_xml_attrs(text, known_attrs, local_attrs)
            with open(os.path.join(target, fname), 'w', encoding='utf-8') as f:
                f.write(text)


def manifest_package(folder):
    path = os.path.join(folder, 'AndroidManifest.xml')
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read()) if os.path.exists(path) else None
    return m.group(1) if m else None


def main():
    os.chdir(ROOT)
    digest = hashlib.sha256()
    for path in ('pom.xml', os.path.abspath(__file__)):
        digest.update(open(path, 'rb').read())
    stamp = digest.hexdigest()
    if os.path.exists(STAMP) and os.path.exists(LIBRARIES) and open(STAMP).read() == stamp:
        return
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(OUT)
    repo = local_repository()
    install_handler(repo)
    scopes = collect()
    closure = sorted(scopes)
    unserved = [f'{g}:{a}:{v}' for g, a, v in closure if packaging(repo, g, a, v) is None]
    if unserved:
        sys.exit('prepare_aars: no POM for ' + ', '.join(unserved) + ' (pin a served version in pom.xml)')
    aars = [(g, a, v) for g, a, v in closure if packaging(repo, g, a, v) == 'aar']
    fetch_aars(aars)

    unpacked = []
    for g, a, v in aars:
        folder = artifact_dir(repo, g, a, v)
        aar = os.path.join(folder, f'{a}-{v}.aar')
        dest = os.path.join(OUT, 'unpacked', f'{g}_{a}')
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        classes = os.path.join(dest, 'classes.jar')
        jar = os.path.join(folder, f'{a}-{v}.jar')
        if os.path.exists(classes):
            shutil.copyfile(classes, jar)
        else:
            with zipfile.ZipFile(jar, 'w'):
                pass
        mark_installed(folder, f'{a}-{v}.jar')
        unpacked.append((g, a, v, dest))

    known_attrs = framework_attrs()
    res_dirs = [os.path.join(d, 'res') for *_, d in unpacked if os.path.isdir(os.path.join(d, 'res'))]
    macros = inline_macros(res_dirs)
    local_attrs = set()
    lines = []
    for g, a, v, dest in unpacked:
        package = manifest_package(dest)
        res = os.path.join(dest, 'res')
        mended = ''
        if os.path.isdir(res) and os.listdir(res):
            mended = os.path.join(OUT, 'res', f'{g}_{a}')
            copy_res(a, res, mended, macros, known_attrs, local_attrs)
        r_txt = os.path.join(dest, 'R.txt')
        lines.append('\t'.join([f'{g}:{a}:{v}', package or '', mended,
                                r_txt if os.path.exists(r_txt) else '', dest, scopes[(g, a, v)]]))
    # attributes that stand in for android ones API 29 lacks, so that the styleables keep their indexes
    declared = set()
    for res in res_dirs:
        values = os.path.join(os.path.dirname(res), 'res', 'values', 'values.xml')
        if os.path.exists(values):
            declared.update(re.findall(r'<attr (?:format="[^"]*" )?name="(\w+)"', open(values, encoding='utf-8').read()))
    local_attrs -= declared
    extra = os.path.join(OUT, 'res', 'zz_local_attrs', 'values')
    os.makedirs(extra)
    with open(os.path.join(extra, 'attrs.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(local_attrs):
            f.write(f'    <attr name="{name}"/>\n')
        f.write('</resources>\n')
    lines.append('\t'.join(['local:attrs', '', os.path.dirname(extra), '', '', 'compile']))
    with open(os.path.join(OUT, 'framework-attrs.txt'), 'w') as f:
        f.write('\n'.join(sorted(known_attrs)) + '\n')
    with open(LIBRARIES, 'w') as f:
        f.write('\n'.join(lines) + '\n')
    with open(STAMP, 'w') as f:
        f.write(stamp)
    print(f'prepare_aars: {len(aars)} AAR libraries prepared')


if __name__ == '__main__':
    main()
