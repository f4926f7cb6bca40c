#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (v1, API 29) together with the AARs' resources, and writes
# com.talnorix.app.R, one R class per library package, and Robolectric's test_config.properties.
# Run by exec-maven-plugin in generate-sources; $1 = project base dir.
set -eu
BASE="${1:-$(pwd)}"
T="$BASE/target"
APP_PKG=com.talnorix.app
FW=/usr/share/android-framework-res/framework-res.apk
AAR_DIR="$T/aar-files"
RES_OUT="$T/aar-res"
GEN="$T/generated-sources/r"
rm -rf "$RES_OUT" "$GEN" "$T/merged-assets"
mkdir -p "$RES_OUT/_compat/values" "$GEN" "$T/merged-assets" "$T/test-classes/com/android/tools"

# 1. public API 29 framework attributes
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' | sort -u > "$T/framework-attrs.txt"

# 2. copy and patch each AAR's res
newer="$T/newer-attrs.txt"; : > "$newer"
for res in $(find "$AAR_DIR" -type d -path '*/x/res' | sort); do
  [ -n "$(ls -A "$res")" ] || continue
  aar_root="$(dirname "$res")"
  key="$(dirname "${aar_root#$AAR_DIR/}" | tr '/' '_')"
  dest="$RES_OUT/$key"
  cp -r "$res" "$dest"
  find "$dest" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  # macros: name -> value
  macros="$(find "$dest" -path '*/values*/*.xml' -exec grep -ho '<macro name="[^"]*">[^<]*</macro>' {} + 2>/dev/null || true)"
  find "$dest" -name '*.xml' -print0 | while IFS= read -r -d '' f; do
    case "$f" in
      */values*/*)
        sed -i -e 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' \
               -e 's|<id name="\([^"]*\)"[ ]*></id>|<item type="id" name="\1"/>|g' \
               -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item type="dimen" name="\1">\2</item>|g' \
               -e 's|<macro name="[^"]*">[^<]*</macro>||g' \
               -e 's|\(<attr [^>]*name="android:[^"]*"[^>]*\) format="[^"]*"|\1|g' \
               -e 's|\(<attr\) format="[^"]*"\( name="android:[^"]*"\)|\1\2|g' "$f" ;;
      *) sed -i 's|"@id/|"@+id/|g' "$f" ;;
    esac
  done
  if [ -n "$macros" ]; then
    echo "$macros" | sed 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|s#@macro/\1"#\2"#g;s#@macro/\1<#\2<#g|' > "$T/macros.sed"
    find "$dest" -name '*.xml' -exec sed -i -f "$T/macros.sed" {} +
  fi
  # android: attributes that API 29 lacks -> app attributes android_X
  for a in $(grep -rhoE '(name|parent)="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+' "$dest" --include='*.xml' | grep -oE 'android:[A-Za-z0-9_]+' | sed 's/android://' | sort -u); do
    grep -qx "$a" "$T/framework-attrs.txt" && continue
    case "$a" in color|id|attr|style|drawable|dimen|string|anim|layout|integer|bool|array|fraction|interpolator|animator|font|xml|raw|plurals|mipmap|menu|transition) continue;; esac
    echo "$a" >> "$newer"
    find "$dest" -name '*.xml' -exec sed -i -e "s/name=\"android:$a\"/name=\"android_$a\"/g" -e "s/\"?android:attr\/$a\"/\"?attr\/android_$a\"/g" -e "s/\"?android:$a\"/\"?attr\/android_$a\"/g" {} +
    find "$dest" -path '*/values*' -name '*.xml' -exec sed -i -e "s/<item name=\"android_$a\"/<item name=\"android_$a\"/g" {} +
    find "$dest" ! -path '*/values*' -name '*.xml' -exec sed -i -e "s/ android:$a=\"[^\"]*\"//g" {} +
  done
done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  sort -u "$newer" | while read -r a; do echo "  <attr name=\"android_$a\" format=\"float|integer|dimension|color|reference|boolean|string\"/>"; done
  echo '</resources>'
} > "$RES_OUT/_compat/values/newer_framework_attrs.xml"

# 3. manifest copy without attributes that API 29 lacks
cp "$BASE/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml"
for a in $(grep -oE 'android:[A-Za-z0-9_]+=' "$T/AndroidManifest.xml" | sed 's/android://;s/=//' | sort -u); do
  grep -qx "$a" "$T/framework-attrs.txt" || sed -i "s/ android:$a=\"[^\"]*\"//g" "$T/AndroidManifest.xml"
done

# 4. assets: the app's first, then the AARs'
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
for as in $(find "$AAR_DIR" -type d -path '*/x/assets' | sort); do cp -rn "$as/." "$T/merged-assets/" 2>/dev/null || true; done

# 5. link
S_ARGS=(-S "$BASE/src/main/res")
for d in $(find "$RES_OUT" -mindepth 1 -maxdepth 1 -type d ! -name _compat | sort); do S_ARGS+=(-S "$d"); done
S_ARGS+=(-S "$RES_OUT/_compat")
aapt package -f --auto-add-overlay --no-version-vectors -M "$T/AndroidManifest.xml" -I "$FW" "${S_ARGS[@]}" \
  -A "$T/merged-assets" -m -J "$GEN" --output-text-symbols "$T" -F "$T/app-res.ap_"

# 6. library R classes from each AAR's R.txt with the linked values
for rtxt in $(find "$AAR_DIR" -path '*/x/R.txt' | sort); do
  [ -s "$rtxt" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$rtxt")/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  out="$GEN/$(echo "$pkg" | tr . /)/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$BASE/scripts/lib-r.awk" "$T/R.txt" "$rtxt" > "$out"
done

# 7. Robolectric's view of the build
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/app-res.ap_
android_custom_package=$APP_PKG
PROPS
