#!/bin/bash
# Android steps a plain Maven build cannot do by itself (run by exec-maven-plugin in generate-sources):
#  1. put the classes of every unpacked AAR on the class path (target/classes, test-only AARs: target/test-classes)
#  2. aapt: R.java for the app package and every library package, and a resource APK for Robolectric
#  3. com/android/tools/test_config.properties on the test class path (Robolectric's binary resource mode)
#  4. the sources to compile: src/main/java less the files the pom leaves out, plus every stubs/ folder but the server
set -euo pipefail
BASE=$1
OUT=$2
EXCLUDED=${3:-}
shopt -s nullglob
APP_PACKAGE=com.qt.wfsy
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

extract() {  # extract <jar> <dest>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

rm -rf "$OUT/compile-src"; mkdir -p "$OUT/compile-src"
cp -r "$BASE/src/main/java/." "$OUT/compile-src/"
for stub in "$BASE"/stubs/*/; do [ "$(basename "$stub")" = server ] || cp -r "$stub." "$OUT/compile-src/"; done
for f in $EXCLUDED; do rm -f "$OUT/compile-src/$f"; done

mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r" "$OUT/android"
shopt -s nullglob
# unpack the .aar files that maven-dependency-plugin copied (one folder per AAR)
for kind in aars test-aars; do
  for f in "$OUT/$kind"/*.aar; do
    d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; extract "$f" "$d"
  done
done
for kind in aars:classes test-aars:test-classes; do
  src=$OUT/${kind%%:*}; dest=$OUT/${kind#*:}
  for aar in "$src"/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do [ -f "$jar" ] && extract "$jar" "$dest"; done
  done
done

# AAPT2-era AAR resources that Debian's aapt (v1) rejects:
#  <id name="x"/>                            -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> (framework attr given a format) -> <attr name="android:alpha"/>
#  "@id/x" used in a layout before its "@+id/x" -> "@+id/x"
for values in "$OUT"/aars/*/res/values*/*.xml; do
  sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
         -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$values"
done
for layout in "$OUT"/aars/*/res/layout*/*.xml; do
  sed -i -e 's#"@id/#"@+id/#g' "$layout"
done

res_args=(-S "$BASE/src/main/res")
packages=()
for aar in "$OUT"/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

assets_arg=""
[ -d "$BASE/src/main/assets" ] && assets_arg="-A $BASE/src/main/assets"   # assets go inside the resource APK
rm -rf "$OUT/generated-sources/r"/*
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -J "$OUT/generated-sources/r" \
  $assets_arg \
  --extra-packages "$extra" \
  -F "$OUT/android/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prep: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
