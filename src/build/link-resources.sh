#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (the test
# library's to target/test-classes), and their resources are linked with the app's by Debian's aapt,
# which writes the R classes of the app and of each library and the resource apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/../.."
root=$PWD/target
mkdir -p "$root/classes" "$root/test-classes" "$root/generated-sources/r"
sources=(-S src/main/res)
packages=()
for aar in "$root"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    classes=$root/classes
    case $(basename "$dir") in
        androidx.test.*) classes=$root/test-classes ;;
        *)
            if [ -d "$dir/res" ]; then sources+=(-S "$dir/res"); fi
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
            ;;
    esac
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${sources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$root/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$root/resources.ap_"
