#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unzips the AARs that copy-dependencies put in
# target/aar, puts their classes in target/classes, mends what Debian's aapt 10 rejects in their
# res, makes R with aapt and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aar un=$target/aar-unzipped gen=$target/generated-sources/r
rm -rf "$un" "$gen"
mkdir -p "$un" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
pkgs=() res=()
for f in "$aars"/*.aar; do
  d=$un/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$target/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/MANIFEST.MF" 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
      -e 's#(<attr name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$extra" -J "$gen" -F "$target/ipromotor.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/ipromotor.ap_
android_custom_package=br.com.selnomex.ipromotor
PROPS
