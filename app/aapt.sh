#!/usr/bin/env bash
# Makes R.java for the app and for every AAR package that has resources, the resource apk, and the
# test_config.properties through which Robolectric reads them (binary resources).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target=$app/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
packages=()
for dir in "$root"/deps/main/target/unpacked/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --custom-package com.raltevio.rcb --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.raltevio.rcb
PROPS
