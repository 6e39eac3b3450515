# Builds the app, starts MainActivity under Robolectric and tests it.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
mkdir -p build/res build/gen build/aar
aapt2 compile --dir $C/res -o build/res/capacitor.zip
P=build/lib/*.jar
X=
for a in build/lib/*.aar; do
  d=build/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  P="$P $d/classes.jar"
  X=$X:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o build/res/${d##*/}.zip
done
aapt2 link -o build/app.apk -I build/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --auto-add-overlay build/res/*.zip --java build/gen --custom-package com.getcapacitor.android --extra-packages ${X#:}
P=$(echo $P | tr ' ' :)
javac -nowarn -d build/classes -cp $P $(find $C/java build/gen src -name '*.java')
java -cp build/classes:src/test/resources:$P org.junit.runner.JUnitCore com.mirivan.glicemia.MainActivityTest
