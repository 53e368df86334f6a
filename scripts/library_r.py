#!/usr/bin/env python3
"""Writes the R classes of the libraries (run by the build after aapt).

usage: library_r.py AAR_DIR APP_R_TXT OUT_DIR
Each AAR's R.txt names the resources its code reads. A name the app's resources hold keeps the
app's id; any other name gets an id of its own, the same one in every library, as the Android build
would give it. Styleable arrays list the ids of their attrs; a styleable that the app's R holds takes
the app's array and indexes (ascending ids, as the resource table reads them).
"""
import glob, os, re, sys, zipfile

aar_dir, app_txt, out_dir = sys.argv[1:4]
ids = {}
app_styleables = {}
for line in open(app_txt):
    parts = line.split(None, 3)
    if len(parts) == 4 and parts[0] == 'int' and parts[1] != 'styleable':
        ids[(parts[1], parts[2])] = int(parts[3], 16)
    elif len(parts) == 4 and parts[1] == 'styleable':
        app_styleables[(parts[0], parts[2])] = parts[3].strip()
types = sorted({t for t, _ in ids})
next_id = {}


def value(kind, name):
    if (kind, name) not in ids:
        if kind not in next_id:
            next_id[kind] = (0x7f40 + len(next_id)) << 16
        ids[(kind, name)] = next_id[kind]
        next_id[kind] += 1
    return ids[(kind, name)]


packages = {}
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    z = zipfile.ZipFile(aar)
    if 'R.txt' not in z.namelist():
        continue
    package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
    entries = packages.setdefault(package, {})
    for line in z.read('R.txt').decode().splitlines():
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries[(parts[0], parts[1], parts[2])] = parts[3]

for package, entries in sorted(packages.items()):
    if package == 'com.cyritix.player':
        continue
    classes = {}
    for (jtype, kind, name), raw in sorted(entries.items()):
        if (jtype, kind) in (('int[]', 'styleable'), ('int', 'styleable')) and (jtype, name) in app_styleables:
            text = app_styleables[(jtype, name)]
            text = 'new int[]' + text if jtype == 'int[]' else text
        elif jtype == 'int[]':
            arrays = [n for (jt, k, n) in entries if jt == 'int[]']
            attrs = []
            for (jt, k, n), v in entries.items():
                if jt == 'int' and k == 'styleable':
                    owner = max((a for a in arrays if n.startswith(a + '_')), key=len, default=None)
                    if owner == name:
                        attrs.append((int(v), n[len(name) + 1:]))
            count = raw.count(',') + 1 if raw.strip('{} ') else 0
            values = ['0'] * count
            raw_values = raw.strip('{} ').split(',')
            for index, attr in attrs:
                if index < count and attr.startswith('android_'):
                    values[index] = raw_values[index].strip()
                elif index < count:
                    values[index] = hex(value('attr', attr))
            text = 'new int[]{' + ', '.join(values) + '}'
        elif kind == 'styleable':
            text = raw
        else:
            text = hex(value(kind, name))
        classes.setdefault(kind, []).append(f'        public static final {jtype} {name} = {text};')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write(f'package {package};\n\npublic final class R {{\n')
        for kind, lines in sorted(classes.items()):
            out.write(f'    public static final class {kind} {{\n' + '\n'.join(lines) + '\n    }\n')
        out.write('}\n')
