#!/bin/bash
# Unpacks the AARs Maven copied to target/aars (classes to target/aar-classes and onto
# target/classes, res for aapt), then
# makes R for the app and every AAR package and the resource APK Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-classes $T/classes $T/generated-sources/r $T/classes/com/android/tools
RES=(); PKGS=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true; done
    # Debian's aapt rejects <id name="x"/> in values
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# A fresh target/classes each build, so no class of a source left out of the build lingers
rm -rf $T/classes && mkdir -p $T/classes/com/android/tools && cp -r $T/aar-classes/. $T/classes/
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${RES[@]}" \
  -I $FW --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.apk
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.yz.studio.ggpydq
P
