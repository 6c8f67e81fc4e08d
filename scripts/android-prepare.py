#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Mirrors src/main/java into target/sources, less the sources that the pom leaves out.
2. Maven puts no AAR on a class path: reads the pom's aar-libs profile with dependency:tree,
   copies every AAR (and every jar below one) and unzips their classes into target/classes.
3. Links the libraries' and the app's resources with aapt2 against Debian's framework-res.apk
   into R (target/generated-sources/r) and target/resources.ap_, and writes Robolectric's
   test_config.properties.

Arguments: target dir, local repository, maven home, excluded sources (comma-separated globs).
"""
import fnmatch
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

target, repo, maven_home = (os.path.abspath(a) for a in sys.argv[1:4])
excluded = [e.strip() for e in (sys.argv[4] if len(sys.argv) > 4 else "").split(",") if e.strip()]
base = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
framework = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
mvn = os.path.join(maven_home, "bin", "mvn")
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx")


def run(*cmd):
    subprocess.run(cmd, check=True, cwd=base)


def mirror_sources():
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "sources")
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if any(fnmatch.fnmatch(rel, e) for e in excluded):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(root, f), dst)


def tree(profile, out):
    args = [mvn, "-B", "-q", "-f", os.path.join(base, "pom.xml"), "-Dmaven.repo.local=" + repo,
            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-DoutputType=text",
            "-DoutputFile=" + out]
    if profile:
        args.insert(3, "-P" + profile)
    run(*args)
    nodes = []
    for line in open(out).read().splitlines()[1:]:
        m = re.match(r"^([| ]*[+\\]- )(.*)$", line)
        depth = len(m.group(1)) // 3
        parts = m.group(2).split(":")
        g, a, t, v = parts[0], parts[1], parts[2], parts[-2]
        nodes.append((depth, g, a, t, v))
    return nodes


def packaging(g, a, v):
    pom = os.path.join(repo, *g.split("."), a, v, "%s-%s.pom" % (a, v))
    if os.path.exists(pom):
        m = re.search(r"<packaging>\s*([^<\s]+)\s*</packaging>", open(pom, encoding="utf-8", errors="replace").read())
        return m.group(1) if m else "jar"
    return "jar"


def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.-]", v)]


def libraries():
    main = {(g, a) for _, g, a, t, v in tree(None, os.path.join(work, "tree-main.txt"))
            if t == "jar" and packaging(g, a, v) != "aar"}
    chosen, order, stack = {}, [], []
    for depth, g, a, t, v in tree("aar-libs", os.path.join(work, "tree-aar.txt")):
        del stack[depth:]
        aar = t == "aar" or packaging(g, a, v) == "aar"
        stack.append(aar)
        if g in SKIP_GROUPS:
            continue
        if aar or (any(stack[:-1]) and (g, a) not in main):
            kind = "aar" if aar else "jar"
            if (g, a) not in chosen or vkey(v) > vkey(chosen[(g, a)][1]):
                chosen[(g, a)] = (kind, v)
            order.append((depth, (g, a)))
    # dependencies before their dependants: deepest first, then the tree's order
    seen, ordered = set(), []
    for _, ga in sorted(order, key=lambda n: -n[0]):
        if ga not in seen:
            seen.add(ga)
            ordered.append(ga)
    return [(g, a) + chosen[(g, a)] for g, a in ordered]


def copy_libraries(libs):
    deps = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        "</dependency>" % (g, a, v, t) for g, a, t, v in libs)
    pom = os.path.join(work, "flat-pom.xml")
    with open(pom, "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                "<groupId>flat</groupId><artifactId>flat</artifactId><version>1</version>"
                "<dependencies>%s</dependencies></project>" % deps)
    run(mvn, "-B", "-q", "-f", pom, "-Dmaven.repo.local=" + repo,
        "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies",
        "-DoutputDirectory=" + os.path.join(work, "files"))


def unzip_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            # classes, and the Kotlin module files through which kotlinc finds top-level functions
            if (n.endswith(".class") and not n.endswith("module-info.class") and not n.startswith("META-INF/versions/")) \
                    or n.endswith(".kotlin_module"):
                z.extract(n, classes)


def extract(libs):
    packages, res_zips = [], []
    for g, a, t, v in libs:
        path = os.path.join(work, "files", "%s-%s.%s" % (a, v, t))
        if t == "jar":
            unzip_classes(path)
            continue
        out = os.path.join(work, "%s-%s" % (a, v))
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unzip_classes(jar)
        packages.append(ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot().get("package"))
        res = os.path.join(out, "res")
        # Debian's framework-res.apk is API 29: leave out folders for newer APIs (values-v31, ...)
        for d in glob.glob(os.path.join(res, "*-v[0-9]*")):
            if int(re.search(r"-v(\d+)", d).group(1)) > 29:
                shutil.rmtree(d)
        if os.path.isdir(res) and any(os.scandir(res)):
            zipped = os.path.join(work, "%s-%s.res.zip" % (a, v))
            run("aapt2", "compile", "--dir", res, "-o", zipped)
            res_zips.append(zipped)
    return packages, res_zips


def link(packages, res_zips):
    app = os.path.join(work, "app-res.zip")
    run("aapt2", "compile", "--dir", os.path.join(base, "src", "main", "res"), "-o", app)
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt2", "link", "-o", os.path.join(target, "resources.ap_"), "-I", framework,
           "--manifest", manifest, "--auto-add-overlay", "--java", r_dir,
           "--extra-packages", ":".join(sorted(set(packages)))]
    for z in res_zips + [app]:
        cmd += ["-R", z]
    run(*cmd)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.brirero.amikashail\n"
                % (manifest, os.path.join(target, "resources.ap_")))


def main():
    os.makedirs(work, exist_ok=True)
    mirror_sources()
    stamp = os.path.join(classes, ".aar-libs")
    digest = hashlib.sha256(open(os.path.join(base, "pom.xml"), "rb").read()).hexdigest()
    saved = os.path.join(work, "libs.txt")
    if not (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(saved)):
        libs = libraries()
        copy_libraries(libs)
        packages, res_zips = extract(libs)
        with open(saved, "w") as f:
            f.write("\n".join(packages) + "\n--\n" + "\n".join(res_zips))
        os.makedirs(classes, exist_ok=True)
        with open(stamp, "w") as f:
            f.write(digest)
    packages, res_zips = (p.split("\n") for p in open(saved).read().split("\n--\n"))
    link([p for p in packages if p], [z for z in res_zips if z])


main()
