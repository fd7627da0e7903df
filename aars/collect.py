"""Unpacks the AARs that maven-dependency-plugin copied into target/aar.

- Their classes (classes.jar and libs/*.jar) go into target/classes, the module's output, which
  the app module has on its compile and test class path. The libraries still built on the old
  support library (the refresh layout, its header and footer) have their references moved to
  AndroidX, as Jetifier does in a Gradle build.
- Each res/ folder goes to target/unpacked/<aar>/res, mended for Debian's aapt v1: it rejects
  format= on <attr name="android:*">, an attr repeated inside one declare-styleable, and @id/
  references outside values/, and <id name=> in values/ (it wants <item type="id">).
- target/kotlin-parcelize-compiler.jar: the published parcelize compiler plugin refers to the
  IntelliJ classes under the package that kotlin-compiler-embeddable moves them to
  (org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain kotlin-compiler, so the
  copy names them com.intellij again, in each class file's constant pool.
- target/packages.txt lists the package of each AAR that has resources, target/resdirs.txt their
  res folders; the app's aapt step reads both.
"""
import io
import os
import re
import shutil
import zipfile

TARGET = "target"
AAR_DIR = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
UNPACKED = os.path.join(TARGET, "unpacked")


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module.
            if name.endswith("/") or (name.startswith("META-INF/")
                                      and not name.endswith(".kotlin_module")):
                continue
            path = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = jar.read(name)
            if name.endswith(".class") and b"android/support/" in data:
                data = rename_class(data, JETIFY)
            with open(path, "wb") as out:
                out.write(data)


def mend_values(text):
    def drop_format(match):
        tag = match.group(0)
        if 'name="android:' in tag:
            tag = re.sub(r'\s+format="[^"]*"', "", tag)
        return tag

    text = re.sub(r"<attr\b[^>]*>", drop_format, text)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)

    def dedupe(match):
        seen = set()

        def keep_first(attr):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)

        return re.sub(r"<attr\b[^>]*/>", keep_first, match.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def mend_res(res):
    for folder, _, files in os.walk(res):
        in_values = os.path.basename(folder).startswith("values")
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            mended = mend_values(text) if in_values else text.replace('"@id/', '"@+id/')
            if mended != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(mended)


UNSHADE = [(b"org/jetbrains/kotlin/com/intellij", b"com/intellij"),
           (b"org.jetbrains.kotlin.com.intellij", b"com.intellij")]
JETIFY = [(b"android/support/annotation/", b"androidx/annotation/"),
          (b"android/support/design/widget/AppBarLayout",
           b"com/google/android/material/appbar/AppBarLayout"),
          (b"android/support/design/widget/CoordinatorLayout",
           b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
          (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
          (b"android/support/v4/content/", b"androidx/core/content/"),
          (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
          (b"android/support/v4/view/", b"androidx/core/view/"),
          (b"android/support/v4/widget/", b"androidx/core/widget/"),
          (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView")]
# Sizes of the constant pool entries after their tag, by tag; 1 (UTF-8) has its own length.
ENTRY_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
               17: 4, 18: 4, 19: 2, 20: 2}


def rename_class(data, renames):
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in renames:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            size = ENTRY_SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unshade_parcelize():
    folder = os.path.join(TARGET, "plugins")
    source = os.path.join(folder, os.listdir(folder)[0])
    with zipfile.ZipFile(source) as jar, \
            zipfile.ZipFile(os.path.join(TARGET, "kotlin-parcelize-compiler.jar"), "w") as out:
        for name in jar.namelist():
            data = jar.read(name)
            out.writestr(name, rename_class(data, UNSHADE) if name.endswith(".class") else data)


def main():
    unshade_parcelize()
    shutil.rmtree(UNPACKED, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    packages, resdirs = [], []
    for aar in sorted(os.listdir(AAR_DIR)):
        if not aar.endswith(".aar"):
            continue
        out = os.path.join(UNPACKED, aar[:-4])
        with zipfile.ZipFile(os.path.join(AAR_DIR, aar)) as z:
            names = z.namelist()
            for name in names:
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    extract_jar(z.read(name))
            res_names = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res_names:
                continue
            for name in res_names + ["AndroidManifest.xml"]:
                z.extract(name, out)
        res = os.path.join(out, "res")
        mend_res(res)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages:
            packages.append(package)
        resdirs.append(os.path.abspath(res))
    with open(os.path.join(TARGET, "packages.txt"), "w") as f:
        f.write(":".join(packages))
    with open(os.path.join(TARGET, "resdirs.txt"), "w") as f:
        f.write("\n".join(resdirs))


main()
