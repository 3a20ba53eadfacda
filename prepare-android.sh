#!/bin/bash
# Unzips the classes of the copied AARs onto the class paths and builds R and the resource apk
# with Debian's aapt (run by Maven in generate-sources).
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/classes $T/test-classes $T/generated-sources/r
RES_ARGS=()
PACKAGES=()
for aar in $T/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/test-classes
  [ -f "$T/aars/main/$name.aar" ] && out=$T/classes
  dir=$T/aar-res/$name
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  if [ "$out" = $T/classes ] && [ -d "$dir/res" ]; then
    # aapt 1 does not know the <id name="x"/> shorthand.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Cleaned each build, so no old version lingers beside a new one.
rm -rf $T/aars
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${PACKAGES[*]}" -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.Telsalor.spaceship
PROPS
