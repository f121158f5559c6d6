#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see pom.xml).

- Puts the classes of each AAR that dependency:copy-dependencies left in target/aar/{main,test}
  into target/classes or target/test-classes (Maven never puts an AAR on a class path).
- Copies each AAR's res/ into target/aar-res, rewriting the few aapt2-only forms that Debian's
  aapt 1 rejects.
- Runs aapt once (app res first, library res as overlays, assets) against Debian's
  framework-res.apk: target/src/<package>/R.java, target/resources.ap_ (read by Robolectric) and
  target/R.txt.
- Writes an R class for each library package with the merged ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

app_package = sys.argv[1]
target = "target"
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            with zipfile.ZipFile(z.open(name)) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry.startswith("META-INF/versions") \
                            or "module-info" in entry or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", entry):
                        continue
                    path = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(jar.read(entry))


def unpack_res(aar, out):
    """Returns (package, res folder or None, R.txt text)."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        symbols = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return package, None, symbols
        for name in names:
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if "/values" in name:
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                elif "/layout" in name:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return package, os.path.join(out, "res"), symbols


def main():
    stamp = os.path.join(target, "aar", ".unpacked")
    unpacked = set(open(stamp).read().split()) if os.path.exists(stamp) else set()
    libraries = []
    for scope, out in (("main", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(target, "aar", scope, "*.aar"))):
            if scope == "test" and os.path.exists(aar.replace("/test/", "/main/")):
                continue
            if aar not in unpacked:
                unpack_classes(aar, os.path.join(target, out))
                unpacked.add(aar)
            if scope == "main":
                name = os.path.splitext(os.path.basename(aar))[0]
                res_out = os.path.join(target, "aar-res", name)
                shutil.rmtree(res_out, ignore_errors=True)
                libraries.append(unpack_res(aar, res_out))
    with open(stamp, "w") as f:
        f.write("\n".join(sorted(unpacked)))

    gen = os.path.join(target, "src")
    os.makedirs(gen, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", framework, "-S", "src/main/res", "-J", gen, "-F", os.path.join(target, "resources.ap_"),
               "--output-text-symbols", target]
    for _, res, _ in libraries:
        if res:
            command += ["-S", res]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    subprocess.run(command, check=True)
    folder = os.path.join(gen, *app_package.split("."))
    os.makedirs(folder, exist_ok=True)
    if os.path.exists(os.path.join(gen, "R.java")):
        os.replace(os.path.join(gen, "R.java"), os.path.join(folder, "R.java"))

    merged = {}
    with open(os.path.join(target, "R.txt")) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            merged[(rtype, name)] = (kind, value)
    packages = {}
    for package, _, symbols in libraries:
        if package != app_package:
            packages[package] = packages.get(package, "") + symbols + "\n"
    for package, symbols in packages.items():
        classes = {}
        for line in set(symbols.splitlines()):
            if not line.strip():
                continue
            kind, rtype, name, _ = line.split(" ", 3)
            if (rtype, name) in merged and not any(f" {name} = " in field for field in classes.get(rtype, [])):
                kind, value = merged[(rtype, name)]
                classes.setdefault(rtype, []).append(f"    public static {kind} {name} = {value};")
        body = "".join(f"  public static final class {rtype} {{\n" + "\n".join(fields) + "\n  }\n"
                       for rtype, fields in classes.items())
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


main()
