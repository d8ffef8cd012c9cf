#!/usr/bin/env bash
# Unpacks the AARs Maven copied into target/aars (and target/test-aars), puts their classes on the
# class path, fixes their res/ for Debian's aapt 1 and makes R for the app and every AAR package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt
res=(); pkgs=()
for a in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -e "$a" ] || continue
  d=$T/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  out=$T/classes; case "$a" in $T/test-aars/*) out=$T/test-classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true; done
  [ "$out" = $T/test-classes ] && continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  # The old support library's res is AndroidX's under the same names: its R comes from AndroidX's.
  case "$p" in android.support.*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/aapt -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -A src/main/assets \
  -S src/main/res "${res[@]}" ${extra:+--extra-packages $extra}
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.vellevan.store\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
