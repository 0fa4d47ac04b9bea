#!/usr/bin/env bash
# Compile src/main/res + every unpacked AAR's res/ into one resource apk with Debian's aapt,
# generate R.java for the app and each library package, and
# write Robolectric's com/android/tools/test_config.properties.   Usage: build-res.sh <basedir>
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target; GEN=$T/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk   # API 29 (apt: android-framework-res)
APP_PKG=com.app.main
rm -rf "$GEN"; mkdir -p "$GEN" "$T/test-classes/com/android/tools"
# AARs copied by maven-dependency-plugin: unpack each once; classes.jar (+libs/*.jar) go straight into the class output
for a in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -e "$a" ] || continue
  d=$T/aar/$(basename "$a" .aar); out=$T/classes; [[ $a == */aars-test/* ]] && d=$T/aar-test/$(basename "$a" .aar) out=$T/test-classes
  [ "$a" -nt "$d/.done" ] || continue
  rm -rf "$d"; mkdir -p "$d" "$out"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$out"; fi; done
  if [ -d "$d/res" ]; then
    # aapt 1 + framework-res API 29: drop -v31+ folders, rewrite AAPT2-only syntax, drop android:lStar (API 31)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -nE 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' {} + > "$d/macros.sed"
    find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" -e '/<macro name=/d' \
      -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e '/<attr name="android:lStar" ?\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
    find "$d"/res/layout* -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} + 2>/dev/null || true  # forward @id refs
  fi
  touch "$d/.done"
done
RES=(-S "$B/src/main/res"); PKGS=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  # an R class for every library that has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J "$GEN" -F "$T/resources.ap_"
# androidx.core/material read R.styleable.ColorStateListItem_android_lStar: alias it to app:lStar (android:lStar was dropped)
find "$GEN" -name R.java -exec sed -i -E 's#^( *)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
