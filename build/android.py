#!/usr/bin/env python3
"""Android build step, run by Maven (exec plugin) before compiling.

Argument: a file listing the AARs that Maven resolved (dependency:build-classpath). For each AAR, its classes (classes.jar and libs/*.jar)
go into target/classes, where the compilers and Robolectric find them, and its res/ is linked with
the project's own resources by Debian's aapt into target/android/resources.ap_ (read by Robolectric)
and the R classes in target/generated-sources/r. Every resource that the project's res/ defines
keeps the id recorded for its name in the first commit's R.java files (a generated public.xml).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = "target"
WORK = os.path.join(TARGET, "android")
CLASSES = os.path.join(TARGET, "classes")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
RECORDED_R = ["src/main/java/com/alveria/jiubangzhu/R.java", "src/main/java/com/alveria/lib_common/R.java"]
OWN_RES = ["src/main/res"] + sorted(glob.glob("stubs/*/res"))
MANIFEST = "src/main/AndroidManifest.xml"
ASSETS = "src/main/assets"
OWN_PACKAGES = ["com.alveria.lib_common", "com.Jfpicker.wheelpicker"]

# aapt1 (API 29) rejects four lines of the served libraries' resources: the <id name=.../> form
# and one forward @id reference.
PATCHES = {
    "values": (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    "ps_fragment_preview.xml": (re.compile(r'"@id/ps_tv_selected_word"'), '"@+id/ps_tv_selected_word"'),
}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(WORK, "aar", name)
    if os.path.isdir(out):
        return out
    tmp = out + ".tmp"
    shutil.rmtree(tmp, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith("res/") or entry == "AndroidManifest.xml":
                z.extract(entry, tmp)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                z.extract(entry, tmp)
                extract_classes(os.path.join(tmp, entry))
    for values in glob.glob(os.path.join(tmp, "res", "values*", "*.xml")):
        patch(values, PATCHES["values"])
    for layout in glob.glob(os.path.join(tmp, "res", "layout*", "ps_fragment_preview.xml")):
        patch(layout, PATCHES["ps_fragment_preview.xml"])
    os.rename(tmp, out)
    return out


def extract_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class") or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|MF)$", entry):
                continue
            z.extract(entry, CLASSES)


def patch(path, rule):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    fixed = rule[0].sub(rule[1], text)
    if fixed != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(fixed)


def recorded_ids():
    ids = {}
    for path in RECORDED_R:
        kind = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"static final int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined_resources(res_dirs):
    found = set()
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            kind = folder.split("-")[0]
            for path in glob.glob(os.path.join(res, folder, "*")):
                text = open(path, encoding="utf-8", errors="replace").read() if path.endswith(".xml") else ""
                if kind == "values":
                    for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                        t = {"declare-styleable": None, "string-array": "array", "integer-array": "array",
                             "array": "array", "item": None, "public": None,
                             "enum": "id", "flag": "id"}.get(tag, tag)
                        if tag == "item":
                            m = re.search(r'<item\s[^>]*type="(\w+)"[^>]*name="%s"|<item\s[^>]*name="%s"[^>]*type="(\w+)"'
                                          % (re.escape(name), re.escape(name)), text)
                            t = m and (m.group(1) or m.group(2))
                        if t:
                            found.add((t, name))
                else:
                    found.add((kind, os.path.basename(path).split(".")[0]))
                for name in re.findall(r'@\+id/([\w.]+)', text):
                    found.add(("id", name))
    return found


def write_public(res_dirs):
    ids = recorded_ids()
    entries = []
    for kind, name in sorted(defined_resources(res_dirs)):
        rid = ids.get((kind, name.replace(".", "_")))
        # aapt1 needs attr as type 0x01, where the recorded ids put anim; attrs and anims keep aapt's own ids
        if rid is not None and not name.startswith("android:") and kind not in ("attr", "anim"):
            entries.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
            if kind == "id":
                # aapt1 counts an id as defined for public.xml only when a values file declares it
                entries.append('  <item type="id" name="%s"/>' % name)
    out = os.path.join(WORK, "public", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(entries))
    return os.path.dirname(out)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def main():
    os.makedirs(CLASSES, exist_ok=True)
    aars = [p for p in open(sys.argv[1]).read().strip().split(os.pathsep) if p.endswith(".aar")]
    lib_res, packages = [], list(OWN_PACKAGES)
    for aar in aars:
        out = unpack(aar)
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            lib_res.append(os.path.join(out, "res"))
            if os.path.exists(manifest) and package_of(manifest) not in packages:
                packages.append(package_of(manifest))
    own = [d for d in OWN_RES if os.path.isdir(d)]
    res_dirs = own + [write_public(own + lib_res)] + lib_res
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", R_OUT, "-M", MANIFEST,
               "-I", FRAMEWORK, "-F", os.path.join(WORK, "resources.ap_"), "--extra-packages", ":".join(packages)]
    for d in res_dirs:
        command += ["-S", d]
    if os.path.isdir(ASSETS):
        command += ["-A", ASSETS]
    subprocess.run(command, check=True)


if __name__ == "__main__":
    main()
