#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied by maven-dependency-plugin) onto the class path and runs
# aapt once over the app's resources and every AAR's resources: it generates R for the app, the
# base library and each AAR package, and the resource apk that Robolectric loads.
set -euo pipefail
build=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$build/aar
mkdir -p "$unpacked" "$build/classes" "$build/test-classes" "$build/generated-sources/r" \
    "$build/generated-test-resources/com/android/tools"
res_args=(-S "$root/src/main/res")
asset_args=()
[ -d "$root/src/main/assets" ] && asset_args+=(-A "$root/src/main/assets")
packages=com.miravan.appbaselibrary
while IFS= read -r aar; do
    rel=${aar#"$build/aars/"}
    dir=$unpacked/$(dirname "$rel" | tr '/' '_')
    [ -f "$dir/.done" ] || { rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir/.done"; }
    case $rel in
        androidx/test/*) dest=$build/test-classes ;;
        *) dest=$build/classes ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
done < <(find "$build/aars" -name '*.aar' | sort)
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" "${asset_args[@]}" --extra-packages "$packages" \
    -J "$build/generated-sources/r" -F "$build/resources.ap_"
cat > "$build/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=miravan.com.randremind
PROPS
