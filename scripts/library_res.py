#!/usr/bin/env python3
"""Copies the resources of the libraries that the app's theme and views use (run by the build).

usage: library_res.py AAR_DIR OUT_DIR FRAMEWORK_APK NAME...
Each NAME is an AAR file name without its version (appcompat, core, ...). Debian's aapt knows the
framework attributes of Android 10 only: a newer framework attribute (android:lStar, ...) is left
out of the copy, as an older build tool would leave it out.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aar_dir, out_dir, framework, names = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+):', dump))


def unknown(name):
    return name not in known


def clean(text):
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text


shutil.rmtree(out_dir, ignore_errors=True)
for name in names:
    aar = [a for a in glob.glob(os.path.join(aar_dir, name + '-*.aar'))
           if re.fullmatch(re.escape(name) + r'-\d[^-]*\.aar', os.path.basename(a))][0]
    z = zipfile.ZipFile(aar)
    for entry in z.namelist():
        if not entry.startswith('res/') or entry.endswith('/'):
            continue
        folder = entry.split('/')[1]
        if re.search(r'-v(\d+)$', folder) and int(re.search(r'-v(\d+)$', folder).group(1)) > 29:
            continue
        data = z.read(entry)
        if entry.endswith('.xml'):
            data = clean(data.decode('utf-8')).encode('utf-8')
        path = os.path.join(out_dir, name, entry)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)
