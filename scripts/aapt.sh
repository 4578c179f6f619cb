#!/usr/bin/env bash
# Links the app's resources with the libraries' (scripts/setup-deps.sh) into OUT/resources.ap_,
# writes the R classes into OUT/generated-sources/r, and tells Robolectric where they are
# (OUT/generated-test-resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}; mkdir -p "$out"; out=$(cd "$out" && pwd)
res=(); for d in .deps/res/*; do res+=(-S "$d"); done
mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools" src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(cat .deps/aapt-packages)" -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lorvito.wannengxiaoge
PROPS
