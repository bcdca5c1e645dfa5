#!/usr/bin/env bash
# Unpacks each AAR (its classes into target/classes), compiles src/main/res and each AAR's res/ with Debian's aapt2, links them against Debian's
# framework-res.apk into target/resources.ap_, writes R.java for the app, its modules and every
# AAR package, and the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
out=$target/aapt; mkdir -p "$out/flat" "$target/generated-sources/r" "$target/classes/com/android/tools"
shopt -s nullglob
for f in "$target"/aar-files/*.aar; do
  d=$target/aar/$(basename "$f" .aar)
  [ -f "$d/.unpacked" ] && continue
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$target/classes"
  done
  touch "$d/.unpacked"
done
stamp=$out/stamp
newest=$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/build/resources.sh" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ]; then exit 0; fi
rm -rf "$out/flat"; mkdir -p "$out/flat"
args=(); pkgs=(com.mirero.module_common com.mirero.module_merchant com.mirero.module_wicapp)
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$out/flat/$name.zip"
    args+=(-R "$out/flat/$name.zip")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$out/flat/app.zip"
args+=(-R "$out/flat/app.zip")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.mirero.merchantplatform | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt2 link -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" "${args[@]}" --auto-add-overlay \
  --java "$target/generated-sources/r" --extra-packages "$extra" -A "$root/src/main/assets" \
  -o "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.mirero.merchantplatform
PROPS
touch "$stamp"
