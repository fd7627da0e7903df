"""Makes R and the resource apk with Debian's aapt (v1), as the Android build would.

- target/AndroidManifest.xml: src/main/AndroidManifest.xml with ${applicationId} filled in.
- target/generated-sources/r: R.java for ai.fruit.driving and for each AAR package with
  resources (the libraries' classes read their own R), one set of ids for all.
- target/resources.apk: the linked resources, src/main/res first so that the app's win.
- target/test-classes/com/android/tools/test_config.properties: tells Robolectric where those are.
"""
import os
import subprocess

APPLICATION_ID = "ai.fruit.driving"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = "target"


def main():
    os.makedirs(TARGET, exist_ok=True)
    with open("../src/main/AndroidManifest.xml", encoding="utf-8") as f:
        manifest = f.read().replace("${applicationId}", APPLICATION_ID)
    manifest_path = os.path.join(TARGET, "AndroidManifest.xml")
    with open(manifest_path, "w", encoding="utf-8") as f:
        f.write(manifest)

    with open("../aars/target/packages.txt") as f:
        packages = f.read().strip()
    with open("../aars/target/resdirs.txt") as f:
        resdirs = f.read().split()

    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest_path, "-I", FRAMEWORK, "-S", "../src/main/res"]
    for res in resdirs:
        command += ["-S", res]
    command += ["-J", gen, "--extra-packages", packages,
                "-F", os.path.join(TARGET, "resources.apk")]
    subprocess.run(command, check=True)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=target/AndroidManifest.xml\n"
                "android_resource_apk=target/resources.apk\n"
                "android_custom_package=" + APPLICATION_ID + "\n")


main()
