#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root: unpacks each AAR that Maven copied into
# target/aars, puts its classes on the class path (target/classes), has Debian's aapt make R for
# the app and every library and the resource apk, and tells Robolectric where the app is.
set -euo pipefail
aars=target/aars
gen=target/generated-sources/r
mkdir -p target/classes "$gen" target/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in $(find "$aars" -name '*.aar' | sort); do
    dir=${aar%.aar}
    manifest=$dir/AndroidManifest.xml
    [ -f "$manifest" ] || unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# Manifest.java is the app's own (src/main/java); aapt's copies stay out of the build.
find "$gen" -name Manifest.java -delete
cat > target/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pelsalor.foodexchange
PROPERTIES
