#!/bin/bash
# Run by pom.xml (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied every AAR,
# transitive and test-scoped ones too, to target/aar/<groupId>.<artifactId>.aar.
#  1. unzips each AAR: classes.jar and libs/*.jar go into target/classes (so javac, kotlinc and surefire see them)
#  2. rewrites the aapt2-only constructs in library res/ that aapt1 rejects
#  3. aapt (Debian's, Android 10, against API 29 framework-res) -> R.java for the app, every library package and
#     every own package whose code names an R (target/generated-sources/r), and target/resources.ap_
#  4. if values/public.xml gives 0x7f01 to a type other than attr (aapt1 insists on attr there), compiles that
#     type as 0x7f$ATTR_TYPE and swaps the two type ids afterwards (tools/ResTypeSwap.java)
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
ATTR_TYPE=03
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
for a in target/aar/*.aar; do
  d=${a%.aar}/
  rm -rf "$d"; unzip -qo "$a" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d" >/dev/null 2>&1 || [ $? = 11 ]  # 11: a name absent
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then
      # libraries built against the support library get their class names pointed at AndroidX (Gradle's Jetifier)
      if [[ "$a" != target/aar/androidx.* ]] && [ "$(unzip -p "$j" | grep -ac 'android/support/')" != 0 ]; then java tools/Jetify.java "$j"; fi
      unzip -qo "$j" -d target/classes
    fi
  done
  if [ -d "$d"res ]; then
    # <id name=x/>, a format on android: attrs in declare-styleable, forward @id/ refs in layouts
    find "$d"res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d"res -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    res+=(-S "$d"res)
  fi
  if [ -f "$d"AndroidManifest.xml ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
# own packages whose code names an R: imported (import p.R;), qualified (p.R.layout.x) or bare in its own package
own=$(grep -rhoE --include='*.java' --include='*.kt' '^import [a-z][A-Za-z0-9_.]*\.R;?$|[a-z][A-Za-z0-9_]*(\.[a-z][A-Za-z0-9_]*)+\.R\.(anim|attr|color|dimen|drawable|id|layout|string|style|styleable|xml|array|raw|mipmap|bool|integer)\b' src/main/java stubs/lib 2>/dev/null \
  | sed -E 's/^import //; s/;$//; s/\.R(\..*)?$//' | sort -u || true)
bare=$(grep -rlE --include='*.java' --include='*.kt' '(^|[^.A-Za-z0-9_])R\.(anim|attr|color|dimen|drawable|id|layout|string|style|styleable|xml)\.' src/main/java stubs/lib 2>/dev/null \
  | xargs -r grep -hoE '^package [a-z][A-Za-z0-9_.]*' | sed -E 's/^package //' | sort -u || true)
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
pkgs+=($(printf '%s\n' $own $bare | grep -vxF "$app" | grep -v '^android$' | sort -u))
pkgs=($(printf '%s\n' "${pkgs[@]}" | grep -vxF "$app" | sort -u))
# nothing to do when the AARs, the resources, the manifest and the package list are as at the last run
stamp=$( (ls -l target/aar/*.aar; find src/main/res src/main/AndroidManifest.xml tools -type f -exec md5sum {} +; echo "${pkgs[*]}") | md5sum)
if [ -f target/resources.ap_ ] && [ "$(cat target/android-res.stamp 2>/dev/null)" = "$stamp" ]; then echo "aapt: up to date"; exit 0; fi
rm -rf target/res target/generated-sources/r && mkdir -p target/generated-sources/r && cp -r src/main/res target/res
pub=target/res/values/public.xml swap=
if [ -f $pub ] && [ -n "$(grep -v 'type="attr"' $pub | grep 'id="0x7f01' || true)" ]; then
  swap=1
  sed -i -e 's/id="0x7f01/id="0xSWAP/g' -e "s/id=\"0x7f$ATTR_TYPE/id=\"0x7f01/g" -e "s/id=\"0xSWAP/id=\"0x7f$ATTR_TYPE/g" $pub
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res "${res[@]}" -I $FW \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/resources.ap_
if [ -n "$swap" ]; then java tools/ResTypeSwap.java 01 $ATTR_TYPE target/resources.ap_ target/generated-sources/r; fi
echo "$stamp" > target/android-res.stamp
echo "aapt: R.java for $app and ${#pkgs[@]} other packages, target/resources.ap_"
