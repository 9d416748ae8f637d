#!/bin/sh -e
# Links all resources with aapt2 (keeping R.java's ids), gathers the sources, builds and tests.
npm ci
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $C/res -o target/aar/capacitor.zip
aapt2 compile --dir src/main/res -o target/aar/app.zip
awk '/final class/{t=$5} / int /{n=$4; if(t=="style") gsub("_",".",n); print "com.dalrinor.app:"t"/"n" = "substr($6,1,10)}' \
  src/main/java/com/dalrinor/app/R.java > target/ids.txt
rm -rf target/gen
aapt2 link -o target/app.apk -I $(find ~/.m2 -name android-all-14*.jar) --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --extra-packages $P --stable-ids target/ids.txt --java target/gen -A src/main/assets -A $C/assets target/aar/*.zip
cp -r src/main/java/. $C/java/. target/gen  # R.java overwrites aapt2's
mvn -B test
