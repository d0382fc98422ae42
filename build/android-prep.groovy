// Runs in generate-sources (gmavenplus). Maven has resolved all scopes, so for every AAR artifact:
//  1. unzip it once to target/aars/<g>_<a>_<v>/
//  2. re-point the Maven artifact at its classes.jar (javac, kotlinc and surefire then see real classes)
//  3. aapt: app res + all AAR res -> app R.java, target/R.txt, target/resources.ap_; library R classes from R.txt
//  4. write test_config.properties for Robolectric's binary-resources mode
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def main = new File(base, 'src/main')
def framework = project.properties['aapt.framework']
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true

// AARs are built with aapt2; Debian's aapt (aapt1) rejects some aapt2-isms in values*.xml:
//  <id name="x"/>  -> <item type="id" name="x"/>; and duplicate <attr name="x"/> inside one <declare-styleable>
def fixForAapt1(File res) {
  if (!res.isDirectory()) return
  res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    def t = f.getText('UTF-8')
    def u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    u = u.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
      def seen = [] as Set
      block.replaceAll(/<attr\s+name="([^"]+)"\s*\/>\s*/) { all, n -> seen.add(n) ? all : '' }
    }
    // a framework attr inside a styleable must not carry format= for aapt1 ("already been defined")
    u = u.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
    if (u != t) f.setText(u, 'UTF-8')
  } }
  // aapt2 accepts forward references "@id/x" to ids declared later in the file; aapt1 needs "@+id/x"
  res.eachDir { d -> if (!d.name.startsWith('values')) d.eachFileMatch(~/.*\.xml/) { f ->
    def t = f.getText('UTF-8'); def u = t.replace('="@id/', '="@+id/')
    if (u != t) f.setText(u, 'UTF-8')
  } }
}

def resDirs = [], assetDirs = [], libR = [:]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aars/${a.groupId}_${a.artifactId}_${a.baseVersion}")
  def done = new File(dir, '.prepared')
  if (!done.isFile()) {
    dir.deleteDir()
    new ZipFile(a.file).withCloseable { zf ->
      zf.entries().each { e ->
        def out = new File(dir, e.name)
        if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); zf.getInputStream(e).withCloseable { out.bytes = it.bytes } }
      }
    }
    fixForAapt1(new File(dir, 'res'))
    done.text = ''
  }
  def classes = new File(dir, 'classes.jar')
  if (classes.isFile()) { a.file = classes; a.artifactHandler = jarHandler } // an AAR without code stays off the classpath
  if (new File(dir, 'libs').list()?.length) log.warn("${a}: libs/*.jar inside the AAR are not on the classpath")
  if (a.groupId == 'com.android.support') return // classes only: its res repeats androidx core's with other formats
  def res = new File(dir, 'res'); if (res.list()?.length) resDirs << res
  def assets = new File(dir, 'assets'); if (assets.list()?.length) assetDirs << assets
  def rtxt = new File(dir, 'R.txt')
  if (rtxt.isFile() && rtxt.length() > 0) {
    libR[new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()] = rtxt
  }
}
def appPkg = new groovy.xml.XmlSlurper().parse(new File(main, 'AndroidManifest.xml')).@package.text()
libR.remove(appPkg)

def rDir = new File(target, 'generated-sources/r'); rDir.deleteDir(); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--extra-packages', project.properties['aapt.extraPackages'],
           '-M', new File(main, 'AndroidManifest.xml').path, '-I', framework,
           '-J', rDir.path, '-F', apk.path]
if (new File(main, 'res').isDirectory()) cmd += ['-S', new File(main, 'res').path]
resDirs.each { cmd += ['-S', it.path] }
if (new File(main, 'assets').isDirectory()) cmd += ['-A', new File(main, 'assets').path]
assetDirs.each { cmd += ['-A', it.path] }
cmd += ['--output-text-symbols', target.path]   // target/R.txt: final ids of every resource
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'
log.info("aapt: ${resDirs.size()} AAR res dirs, ${libR.size()} library R classes (full command in target/aapt-command.txt)")
def p = cmd.execute(); def err = new StringBuilder(); p.waitForProcessOutput(new StringBuilder(), err)
if (p.exitValue() != 0) throw new RuntimeException("aapt failed (${p.exitValue()}):\n${err}")
// Library R classes (like AGP): only the symbols listed in each AAR's R.txt, with the final ids from
// target/R.txt. (aapt --extra-packages would give every library the full R: 55 MB of R.java, +8 s javac.)
def finalIds = [:]
new File(target, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) finalIds["${m[0][2]} ${m[0][3]}"] = m[0] }
libR.each { pkg, rtxt ->
  def byType = [:].withDefault { [] }
  rtxt.eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /; if (m) {
    def f = finalIds["${m[0][2]} ${m[0][3]}"]
    if (f) byType[m[0][2]] << "    public static final ${f[1]} ${f[3]} = ${f[4]};"
    else log.debug("${pkg}: ${m[0][2]}/${m[0][3]} not in merged resources (built against an older dep)")
  } }
  def out = new File(rDir, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
  out.text = "package ${pkg};\npublic final class R {\n" + byType.collect { t, ls -> "  public static final class ${t} {\n${ls.join('\n')}\n  }" }.join('\n') + "\n}\n"
}
project.compileSourceRoots.remove(new File(base, 'src/main/java').path)
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(new File(base, 'stubs/java').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(main, 'AndroidManifest.xml').absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
