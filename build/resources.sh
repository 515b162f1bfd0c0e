#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go onto the class path
# (target/classes), their res/ and manifests are kept for aapt, which then makes R for the app
# and every library package, and the resource APK that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/aar-res $t/generated-sources/r
mkdir -p $t/aar-res $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
pkgs=g.g.a
res=()
for aar in $t/aars/*.aar; do
  d=$t/aar-res/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; fi
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name="x"/>; the same id as <item type="id"> is accepted.
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's#<id name="\([^"]*\)"\([^>]*\)/>#<item type="id" name="\1"\2/>#g'
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
# aapt 1 refuses the assets' non-ASCII names, so they are added to the APK afterwards.
jar --update --no-manifest --file=$t/resources.ap_ -C src/main assets
b=$(pwd)/$t
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$b/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=san.zhi.bi
PROPS
