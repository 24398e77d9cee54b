#!/usr/bin/env bash
# Unpacks each AAR in TARGET/aars into TARGET/unpacked/NAME, explodes its classes.jar and
# libs/*.jar into TARGET/classes, and makes its res readable by Debian's aapt v1.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/unpacked"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name=".."/> and, against API 29's framework, android:lStar and the
    # splash screen's API 31 attributes.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    case "$name" in core-splashscreen-*) rm -rf "$dir/res/values-v31";; esac
  fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
