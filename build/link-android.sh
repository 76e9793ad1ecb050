#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links the app's resources with theirs:
# R for the app and the support packages, and the resource apk that Robolectric loads.
set -euo pipefail
target="$1"
top="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$aars"/*.aar; do
    name="$(basename "$aar" .aar)"
    rm -rf "$aars/$name" && mkdir -p "$aars/$name"
    unzip -qo "$aar" -d "$aars/$name"
    [ -f "$aars/$name/classes.jar" ] || continue
    # androidx.test:monitor comes with Robolectric and belongs on the test class path alone.
    case "$name" in
        androidx.test.*) dest="$target/test-classes" ;;
        *) dest="$target/classes" ;;
    esac
    unzip -qo "$aars/$name/classes.jar" -d "$dest"
done
res=(-S "$top/src/main/res")
for lib in appcompat-v7 recyclerview-v7 support-compat coordinatorlayout; do
    res+=(-S "$aars/com.android.support.$lib/res")
done
aapt package -f -m --auto-add-overlay \
    -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
    --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat:android.support.coordinatorlayout \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A "$top/src/main/assets" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
