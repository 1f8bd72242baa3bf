#!/bin/bash
# Unpacks the AAR dependencies and links all resources with Debian's aapt: R classes and the
# resource APK that Robolectric loads. Argument: the build directory (default target).
set -e
cd "$(dirname "$0")/.."
out=${1:-target}; mkdir -p $out/r $out/classes $out/synthetic
res=(-S src/main/res); pkgs=()
for aar in $out/aar/*.aar; do
  d=$out/aar/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
rm -rf $out/classes/META-INF  # the jars' manifests are not needed
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/r --extra-packages "$extra" -F $out/resources.ap_
[ -x build/synthetic.sh ] && bash build/synthetic.sh $out
mkdir -p $out/classes/com/android/tools
cat > $out/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $out && pwd)/resources.ap_
android_custom_package=com.quaranix.sizu.xianglekang
P
