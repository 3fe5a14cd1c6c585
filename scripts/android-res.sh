#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs onto the class path, fix their res
# for Debian's aapt v1, make R.java and BuildConfig.java, the resource APK and Robolectric's config,
# and lay out the source set (src/main/java less the files listed as not built yet).
set -euo pipefail
out=$1; notbuilt=$2; version=$3
root=$(cd "$(dirname "$0")/.." && pwd)
pkg=com.sytavik.mobile.android
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/aar" "$out/generated-sources/aapt" "$out/generated-sources/glide" "$out/test-classes/com/android/tools"

# 1. AARs: classes and libs onto the class path, res/ fixed for aapt v1, package names collected.
stamp="$out/aar/.stamp"
if [ ! -f "$stamp" ] || ! cmp -s "$out/aar-classpath.txt" "$stamp"; then
  rm -rf "$out/aar"/*
  tr ':' '\n' < "$out/aar-classpath.txt" | grep '\.aar$' | while read -r aar; do
    name=$(basename "$aar" .aar); dir="$out/aar/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 > "$dir/package.txt"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g'
      find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    fi
  done
  rm -rf "$out/classes/module-info.class" "$out/classes/META-INF/versions"
  cp "$out/aar-classpath.txt" "$stamp"
fi

# 2. Source set: symlinks to every file of src/main/java not listed in the not-built list.
rm -rf "$out/srcset"; mkdir -p "$out/srcset"
( cd "$root/src/main/java"
  find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort > "$out/all-sources.txt"
  grep -v '^\s*#' "$notbuilt" | sed '/^\s*$/d' > "$out/excluded.txt" || true
  while read -r f; do
    skip=0
    while read -r ex; do
      case "$f" in "$ex"|"$ex"/*) skip=1; break;; esac
    done < "$out/excluded.txt"
    if [ $skip = 0 ]; then mkdir -p "$out/srcset/$(dirname "$f")"; ln -s "$root/src/main/java/$f" "$out/srcset/$f"; fi
  done < "$out/all-sources.txt" )

# 3. R.java for the app and every library package, the resource APK, BuildConfig.
extra=$(cat "$out"/aar/*/package.txt 2>/dev/null | sort -u | grep -v "^$pkg\$" | paste -sd: -)
resargs=(-S "$root/src/main/res")
for d in "$out"/aar/*/res; do [ -d "$d" ] && resargs+=(-S "$d"); done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" --min-sdk-version 21 --target-sdk-version 29 --custom-package "$pkg" \
  --extra-packages "$extra" -J "$out/generated-sources/aapt" -F "$out/resources.ap_"
cat > "$out/generated-sources/aapt/com/sytavik/mobile/android/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$pkg";
  public static final String VERSION_NAME = "$version";
}
JAVA

# 4. Robolectric finds the manifest and resources through this file on the test class path.
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
