#!/bin/bash
# Unpacks the AAR dependencies' classes into target/classes and links the app's resources with
# theirs through Debian's aapt: R.java for the app and each library package, and the resource
# package (.ap_) plus the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
APP=com.galnerel.boostmusic.equalizertools
AP=$T/aapt/resources.ap_
mkdir -p $T/classes $T/aars $T/aapt $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ] || [ ! -f $T/classes/.aars ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
touch $T/classes/.aars
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
if [ ! -f $AP ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $T/aars.txt -newer $AP 2>/dev/null | head -1)" ]; then
  rm -rf $T/generated-sources/r/*
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    -J $T/generated-sources/r -F $AP
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$AP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
