#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources). Unpacks the support library AARs and puts their
# classes on the class path (those of the test-only AARs on the test class path), compiles the
# app's and the libraries' resources with aapt into R.java and a resource apk, and tells
# Robolectric where the manifest and the resources are.
set -euo pipefail
base=$1
target=$base/target
res=(-S "$base/src/main/res")
packages=()
unpack() { # unpack AAR CLASSES_DIR: the AAR into a folder of its name, its classes into CLASSES_DIR
  rm -rf "${1%.aar}" && mkdir -p "${1%.aar}" "$2" && (cd "${1%.aar}" && jar xf "$1")
  (cd "$2" && jar xf "${1%.aar}/classes.jar")
}
for aar in "$target"/aars/*.aar; do
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/aars/test/*.aar; do
  unpack "$aar" "$target/test-classes"
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dorrerix.baybayin
END
