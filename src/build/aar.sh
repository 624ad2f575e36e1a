#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class paths and makes R with Debian's aapt.
set -eu
t=$(realpath -m "${1:-target}")
unjar() { unzip -qqo "$1" -x "META-INF/*" -d "$2" >/dev/null 2>&1 || [ $? = 11 ]; }
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aapt
res=() pkgs=()
for a in $(find $t/aar -name '*.aar'); do [ -d "${a%.aar}" ] || unzip -qo "$a" -d "${a%.aar}"; done
for m in $(find $t/aar/main -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" $t/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)")
done
for j in $(find $t/aar/test -name classes.jar); do unjar "$j" $t/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/aapt -F $t/resources.ap_
rm -rf $t/generated-sources/r/*
(cd $t/aapt && find . -name R.java -exec cp --parents {} ../generated-sources/r \;)
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.bratabex.policescanner
P
