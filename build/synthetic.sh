#!/bin/bash
# Supplies the Kotlin synthetic view properties (kotlinx.android.synthetic.main.<layout>.*), which came
# from a Gradle-only compiler plugin: one extension property per @+id of the layout, typed with the
# view's class, for Activity and support Fragment, and for View in the .view subpackage.
# Generated only for layouts that a Kotlin file in the build imports (the files and folders named as
# kotlin sourceDirs in pom.xml, and a -Dtrial.kotlin=<dir> on the mvn command line).
# Argument: the build directory.
set -e
cd "$(dirname "$0")/.."
out=${1:-target}
rm -rf "$out/synthetic/kotlinx"
python3 - "$out" <<'PY'
import os, re, sys
out = sys.argv[1]
pom = open('pom.xml', encoding='utf-8').read()
kblock = pom[pom.index('kotlin-maven-plugin'):]
kblock = kblock[:kblock.index('</sourceDirs>')]
roots = []
for d in re.findall(r'<sourceDir>([^<]+)</sourceDir>', kblock):
    d = d.replace('${project.basedir}/', '').replace('${project.build.directory}', out)
    if '${' not in d:
        roots.append(d)
m = re.search(r'-Dtrial\.kotlin=(\S+)', os.environ.get('MAVEN_CMD_LINE_ARGS', ''))
if m:
    roots.append(m.group(1))
kts = []
for r in roots:
    if r.endswith('.kt') and os.path.isfile(r):
        kts.append(r)
    elif os.path.isdir(r) and not os.path.abspath(r).startswith(os.path.abspath(os.path.join(out, 'synthetic'))):
        for dp, dn, fn in os.walk(r):
            kts += [os.path.join(dp, f) for f in fn if f.endswith('.kt')]
wanted = set()
for k in kts:
    wanted |= set(re.findall(r'import\s+kotlinx\.android\.synthetic\.main\.(\w+)', open(k, encoding='utf-8').read()))
WIDGET = {'View': 'android.view.View', 'ViewStub': 'android.view.ViewStub', 'SurfaceView': 'android.view.SurfaceView',
          'TextureView': 'android.view.TextureView', 'WebView': 'android.webkit.WebView'}
for layout in sorted(wanted):
    path = 'src/main/res/layout/%s.xml' % layout
    if not os.path.exists(path):
        continue
    xml = open(path, encoding='utf-8').read()
    views = []
    for tag, vid in re.findall(r'<([\w.]+)\s[^>]*?android:id="@\+id/(\w+)"', xml):
        cls = tag if '.' in tag else WIDGET.get(tag, 'android.widget.' + tag)
        views.append((vid, cls))
    pkg = 'kotlinx.android.synthetic.main.' + layout
    head = 'package %s\n\nimport com.quaranix.sizu.xianglekang.R\n\n' % pkg
    act = [head]
    view = ['package %s.view\n\nimport com.quaranix.sizu.xianglekang.R\n\n' % pkg]
    for vid, cls in views:
        act.append('val android.app.Activity.%s: %s get() = findViewById<%s>(R.id.%s)!!\n' % (vid, cls, cls, vid))
        act.append('val android.support.v4.app.Fragment.%s: %s get() = view?.findViewById<%s>(R.id.%s)!!\n' % (vid, cls, cls, vid))
        view.append('val android.view.View?.%s: %s get() = this!!.findViewById<%s>(R.id.%s)!!\n' % (vid, cls, cls, vid))
    d = os.path.join(out, 'synthetic/kotlinx/android/synthetic/main', layout)
    os.makedirs(os.path.join(d, 'view'), exist_ok=True)
    open(d + '.kt', 'w').write(''.join(act))
    open(os.path.join(d, 'view', 'view.kt'), 'w').write(''.join(view))
PY
