#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes) and copies its res/, rewritten so that Debian's aapt v1 (API 29) accepts it.
   Done once per dependency set.
2. Runs aapt over the app's res (first) and the libraries' res: R sources of every package into
   target/generated-sources/r (the app's own R files into r-app, which Kotlin also sees) and the
   resource apk target/android/resources.ap_ (assets inside). Rerun only when res, assets or the
   manifest changed.
3. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.

Usage: android-res.py <project.build.directory>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.dirname(TARGET)
ANDROID = os.path.join(TARGET, "android")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_R_PACKAGES = ["com.velvadex.common", "com.velvadex.lib_permission"]
R_DIR = os.path.join(TARGET, "generated-sources/r")
R_APP_DIR = os.path.join(TARGET, "generated-sources/r-app")
APK = os.path.join(ANDROID, "resources.ap_")


def log(msg):
    print("[android-res] " + msg, flush=True)


def read_paths(name):
    with open(os.path.join(ANDROID, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def read_or_empty(path):
    return open(path).read() if os.path.exists(path) else ""


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            if not info.is_dir():
                z.extract(info, dest)


# ---- rewrites that make library (and app) res acceptable to aapt v1 -------------------------
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
HIGH_API = re.compile(r'-v(\d+)(-|$)')


def fix_values(text):
    text = re.sub(r'<id(\s)', r'<item type="id"\1', text)
    text = re.sub(r'<id/>', '<item type="id"/>', text)
    text = text.replace('</id>', '</item>')
    # no format on android: attrs (they are defined by the framework)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    # android:lStar is API 31: a library attr of the same styleable field name stands in
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar"/>', text)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', '', text)
    # fractions in <dimen>
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_xml(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def copy_res(src, dest):
    """Copy a res dir with the rewrites; returns nothing. Drops -v30+ folders."""
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for fn in os.listdir(os.path.join(src, d)):
                if fn.endswith(".xml"):
                    for name, body in MACRO.findall(open(os.path.join(src, d, fn), encoding="utf-8").read()):
                        macros[name] = body.strip()
    for d in os.listdir(src):
        m = HIGH_API.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        for fn in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, fn), os.path.join(dest, d, fn)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not fn.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            if macros:
                text = MACRO.sub("", text)
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = fix_values(text) if d.startswith("values") else fix_xml(text)
            write(t, text)


# ---- 1. libraries --------------------------------------------------------------------------
def unpack_libraries():
    main = read_paths("aar-main.txt")
    test = [p for p in read_paths("aar-all.txt") if p not in main]
    key = hashlib.sha1("\n".join(main + ["--"] + test).encode()).hexdigest()
    stamp = os.path.join(ANDROID, "libs.stamp")
    if read_or_empty(stamp) == key and os.path.isdir(os.path.join(TARGET, "classes/androidx")):
        log("libraries up to date")
        return False
    log("unpacking %d AARs (+%d test-only)" % (len(main), len(test)))
    libs_res = os.path.join(ANDROID, "res-libs")
    shutil.rmtree(libs_res, ignore_errors=True)
    shutil.rmtree(os.path.join(ANDROID, "assets-libs"), ignore_errors=True)
    packages, res_dirs = [], []
    for aar in main + test:
        out = os.path.join(TARGET, "test-classes" if aar in test else "classes")
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unzip_jar(z.read(n), out)
            if aar in test:
                continue
            pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
            if res or rtxt.strip():
                packages.append(pkg)
            if res:
                tmp = os.path.join(ANDROID, "aar", name)
                shutil.rmtree(tmp, ignore_errors=True)
                for n in res:
                    z.extract(n, tmp)
                copy_res(os.path.join(tmp, "res"), os.path.join(libs_res, name))
                res_dirs.append(os.path.join(libs_res, name))
            for n in names:
                if n.startswith("assets/") and not n.endswith("/"):
                    z.extract(n, os.path.join(ANDROID, "assets-libs", name))
    write(os.path.join(ANDROID, "lib-packages.txt"), "\n".join(dict.fromkeys(packages)))
    write(os.path.join(ANDROID, "lib-res.txt"), "\n".join(res_dirs))
    write(stamp, key)
    return True


# ---- 2. aapt -------------------------------------------------------------------------------
def tree_state(*roots):
    h = hashlib.sha1()
    for root in roots:
        if os.path.isfile(root):
            st = os.stat(root)
            h.update(("%s %d %d\n" % (root, st.st_mtime_ns, st.st_size)).encode())
            continue
        for d, dirs, files in os.walk(root):
            dirs.sort()
            for fn in sorted(files):
                st = os.stat(os.path.join(d, fn))
                h.update(("%s %d %d\n" % (os.path.join(d, fn), st.st_mtime_ns, st.st_size)).encode())
    return h.hexdigest()


def run_aapt(libs_changed):
    key = tree_state(MANIFEST, APP_RES, APP_ASSETS, os.path.join(ANDROID, "libs.stamp"), __file__)
    stamp = os.path.join(ANDROID, "aapt.stamp")
    if not libs_changed and read_or_empty(stamp) == key and os.path.exists(APK) \
            and os.path.isdir(os.path.join(R_APP_DIR, "com")):
        log("resources up to date")
        return
    os.path.exists(stamp) and os.remove(stamp)
    app_res = os.path.join(ANDROID, "res-app")
    shutil.rmtree(app_res, ignore_errors=True)
    if os.path.isdir(APP_RES):
        copy_res(APP_RES, app_res)
    # the attr standing in for android:lStar (see fix_values)
    write(os.path.join(app_res, "values/zz_build_lstar.xml"),
          '<resources><attr name="android_lStar" format="float"/></resources>\n')
    assets = os.path.join(ANDROID, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    libs_assets = os.path.join(ANDROID, "assets-libs")
    for src in ([os.path.join(libs_assets, n, "assets") for n in sorted(os.listdir(libs_assets))]
                if os.path.isdir(libs_assets) else []) + [APP_ASSETS]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    packages = [p for p in read_or_empty(os.path.join(ANDROID, "lib-packages.txt")).split("\n") if p]
    packages = list(dict.fromkeys(packages + APP_R_PACKAGES[1:]))
    lib_res = [p for p in read_or_empty(os.path.join(ANDROID, "lib-res.txt")).split("\n") if p]
    shutil.rmtree(R_DIR, ignore_errors=True)
    shutil.rmtree(R_APP_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", app_res] + sum([["-S", d] for d in lib_res], []) + \
          ["-A", assets, "-J", R_DIR, "--extra-packages", ":".join(packages), "-F", APK]
    log("aapt: %d library res dirs, R for %d packages" % (len(lib_res), len(packages) + 1))
    if subprocess.call(cmd) != 0:
        sys.exit("[android-res] aapt failed (errors above: paths under target/android/res-app are copies of src/main/res)")
    for pkg in APP_R_PACKAGES:  # Kotlin sees only these; javac compiles r and r-app
        rel = os.path.join(pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(os.path.join(R_APP_DIR, rel)), exist_ok=True)
        shutil.move(os.path.join(R_DIR, rel), os.path.join(R_APP_DIR, rel))
    write(stamp, key)


# ---- 3. Robolectric's test config -------------------------------------------------------------
def test_config():
    write(os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (MANIFEST, APK, APP_R_PACKAGES[0]))


if __name__ == "__main__":
    run_aapt(unpack_libraries())
    test_config()
