#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path, and runs
# Debian's aapt over src/main/res and the libraries' res/ to make R and the resource apk.
set -e
T=${T:-target}; rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
S=(); P=()
for f in $T/aars/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f -d $T/aar/$n
  [ -f $T/aar/$n/classes.jar ] && unzip -q -o $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  # the old support library is only there for slidinguppanel's classes; androidx brings the same res
  case $n in support-*|recyclerview-v7-*) continue;; esac
  if [ -d $T/aar/$n/res ] && [ -n "$(ls $T/aar/$n/res)" ]; then
    grep -rl '<id name=' $T/aar/$n/res --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    S+=(-S $T/aar/$n/res); P+=($(grep -o 'package="[^"]*"' $T/aar/$n/AndroidManifest.xml | head -1 | cut -d'"' -f2)); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $(IFS=:; echo "${P[*]}")
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tanisen.street3d
P
