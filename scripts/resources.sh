#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path, makes R with Debian's aapt
# from the app's and the AARs' resources, tells Robolectric where they are, and makes the device's
# data/data folder that DbUtils writes under (tests and the start run with target/device as cwd).
set -euo pipefail
t=target
rm -rf $t/aar $t/res-extra && mkdir -p $t/aar $t/classes $t/generated-sources/r $t/res-extra/values
args=() pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes && rm -rf $t/classes/META-INF
  if [ -d "$d/res" ]; then
    # aapt (v1) knows neither <id name> nor android:lStar (framework-res.apk is older).
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name=|<item type="id" name=|' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
    args+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
echo '<resources><style name="Theme.AppCompat.Light.NoActionBar" parent="@android:style/Theme.Material.Light.NoActionBar"/></resources>' \
  > $t/res-extra/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -S $t/res-extra \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
rm -rf $t/device && mkdir -p $t/test-classes/com/android/tools $t/device/data/data/shen.jie.jwswdxaa
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $t/test-classes/com/android/tools/test_config.properties
