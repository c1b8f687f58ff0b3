#!/usr/bin/env bash
# Run by the Maven build (generate-sources): puts each AAR's classes beside the app's classes, and
# has Debian's aapt make R (constant ids) for the app, com.dallero and every AAR package, the
# resource apk, and the test_config.properties through which Robolectric reads them.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
target=$PWD/target
res=(-S src/main/res)
packages=(com.dallero)
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
# The AARs that only the tests use (Robolectric's androidx.test) go on the tests' class path.
for aar in "$target"/aar-test/*.aar; do
    if [ ! -f "$target/aar/$(basename "$aar")" ]; then
        unzip -qo "$aar" classes.jar -d "${aar%.aar}" 2>/dev/null || true
        unzip -qo "${aar%.aar}/classes.jar" -d "$target/aar-test-classes" -x 'META-INF/*' 2>/dev/null || true
    fi
done
assets=()
if [ -d src/main/assets ]; then
    assets=(-A src/main/assets)
fi
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zennono.appynews
PROPERTIES
