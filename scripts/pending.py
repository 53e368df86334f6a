#!/usr/bin/env python3
"""Compiles pending/ together with the build and lists what is left (not run by CI).

  python3 scripts/pending.py            rounds of: compile src/main/java + the candidate files of
                                        pending/, drop each file with an error and every file that
                                        names a class of a dropped one, until the rest compiles;
                                        prints the errors of the first round per file
  python3 scripts/pending.py --promote  also `git mv` the files that compiled into src/main/java
  python3 scripts/pending.py --only DIR/FILE...   start from these pending files only
  python3 scripts/pending.py --kotlin   the Kotlin files of pending/ only, dropping just the files with errors
  python3 scripts/pending.py --all      every file of pending/, dropping just the files with errors each round
  python3 scripts/pending.py --java     first narrow the Java files of pending/ down with plain javac
                                        rounds (fast; Kotlin files left out), then check with the build
Build output goes to target-pending/ (or $PENDING_WORK), so it does not disturb target/.
"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PENDING = os.path.join(ROOT, 'pending')
WORK = os.environ.get('PENDING_WORK', os.path.join(ROOT, 'target-pending'))
FARM = os.path.join(WORK, 'farm')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/[^:\s]+\.(?:java|kt))[:\[]')


def sources(base):
    for d, _, files in os.walk(base):
        for f in files:
            if f.endswith(('.java', '.kt')):
                yield os.path.relpath(os.path.join(d, f), base)


def declared(rel):
    text = open(os.path.join(PENDING, rel), encoding='utf-8', errors='replace').read()
    names = {os.path.basename(rel).split('.')[0]}
    names.update(re.findall(r'\b(?:class|interface|object|enum)\s+([A-Za-z_]\w*)', text))
    return names


def compile_set(cands, args):
    shutil.rmtree(FARM, ignore_errors=True)
    # classes of an earlier round must not stand in for files that are no longer candidates
    shutil.rmtree(os.path.join(WORK, 'build', 'classes'), ignore_errors=True)
    for rel in cands:
        dst = os.path.join(FARM, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(PENDING, rel), dst)
    cmd = ['mvn', '-B', '-q', '-o', 'compile', '-Dextra.sources=' + FARM,
           '-Dbuild.dir=' + os.path.join(WORK, 'build')] + args + os.environ.get('MVN_ARGS', '').split()
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    errs = collections.Counter()
    for line in out.splitlines():
        m = ERR.match(line)
        if m:
            path = os.path.realpath(m.group(1))
            errs[os.path.relpath(path, PENDING) if path.startswith(PENDING) else path] += 1
    ok = 'BUILD FAILURE' not in out and not any(l.startswith('[ERROR]') for l in out.splitlines())
    return ok, errs, out


def java_rounds(cands):
    cp = os.path.join(WORK, 'cp.txt')
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp],
                   cwd=ROOT, capture_output=True)
    classes = os.path.join(ROOT, 'target', 'classes')
    gen = os.path.join(ROOT, 'target', 'generated-sources', 'r')
    rfiles = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    out_dir = os.path.join(WORK, 'javac')
    cands = set(cands)
    while cands:
        shutil.rmtree(out_dir, ignore_errors=True)
        os.makedirs(out_dir)
        args = os.path.join(WORK, 'javac-args.txt')
        with open(args, 'w') as a:
            a.write('\n'.join([os.path.join(PENDING, c) for c in sorted(cands)] + rfiles))
        out = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-implicit:none', '-d', out_dir,
                              '-cp', classes + ':' + open(cp).read().strip(), '@' + args],
                             capture_output=True, text=True).stderr
        bad = {os.path.relpath(os.path.realpath(m), PENDING) for m in re.findall(r'^(/\S+?\.java):\d+: error', out, re.M)}
        print(f'javac round: {len(cands)} files, {len(bad)} with errors', flush=True)
        if not bad:
            break
        cands -= bad
    return cands


def main():
    promote = '--promote' in sys.argv
    only = [a for a in sys.argv[1:] if not a.startswith('--')]
    cands = set(sources(PENDING))
    if only:
        cands = {c for c in cands if any(c.startswith(o.rstrip('/')) for o in only)}
    if '--kotlin' in sys.argv:
        cands = {c for c in cands if c.endswith('.kt')}
    if '--java' in sys.argv:
        cands = java_rounds(sorted(c for c in cands if c.endswith('.java')))
    texts = {c: open(os.path.join(PENDING, c), encoding='utf-8', errors='replace').read() for c in cands}
    first = None
    for rnd in range(1, 60):
        ok, errs, out = compile_set(sorted(cands), [])
        if first is None:
            first = errs
        print(f'round {rnd}: {len(cands)} candidate files, {sum(errs.values())} errors in {len(errs)} files',
              flush=True)
        if ok:
            break
        outside = [e for e in errs if e.startswith('/')]
        if outside:
            print('errors outside pending/:', *outside[:20], sep='\n  ')
            print('\n'.join(out.splitlines()[:40]))
            return 1
        if not errs:
            print('\n'.join(out.splitlines()[-40:]))
            return 1
        drop, new = set(), set(errs)
        while new and '--kotlin' not in sys.argv and '--all' not in sys.argv:
            drop |= new
            names = set().union(*(declared(rel) for rel in new))
            pat = re.compile(r'\b(' + '|'.join(map(re.escape, sorted(names))) + r')\b')
            new = {c for c in cands - drop if pat.search(texts[c])}
        cands -= drop | set(errs)
    left = sorted(set(sources(PENDING)) - cands)
    print(f'compiled with the build: {len(cands)}; left in pending/: {len(left)}')
    for rel, n in sorted(first.items(), key=lambda x: -x[1])[:60]:
        print(f'  {n:5d}  {rel}')
    if promote and cands:
        for rel in sorted(cands):
            dst = os.path.join(ROOT, 'src', 'main', 'java', rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            subprocess.run(['git', 'add', os.path.join('pending', rel)], cwd=ROOT, check=True)
            subprocess.run(['git', 'mv', os.path.join('pending', rel), dst], cwd=ROOT, check=True)
        print(f'moved {len(cands)} files into src/main/java')
    return 0


if __name__ == '__main__':
    sys.exit(main())
