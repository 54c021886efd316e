package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/**
 * Where the settings are read from (a JVM of its own: settings are read once): a run without
 * application.ini ends in the builder's own failure report; one found two directories up makes that
 * directory the application's root.
 */
class MissingSettingsTest
{
  @Test
  void missingSettingsEndTheBuilderAndSettingsTwoDirectoriesUpMakeTheRoot() throws Exception
  {
    Context context = new Context();
    editor_2.init(context);
    IStrategoTerm builderInput = context.getFactory().parseFromString("(\"node\",(0,0),\"ast\",\"shop.app\",\"" + Path.of("").toAbsolutePath() + "\")");
    Path settings = Path.of("application.ini"), moved = Path.of("application.ini.moved");
    Files.move(settings, moved);
    try
    {
      assertEquals(1, assertThrows(StrategoExit.class, () -> editor_createdatabase_0_0.instance.invoke(context, builderInput)).getValue());
      Files.move(moved, Path.of("../../application.ini"));
      webdsl_load_properties_0_0.instance.invoke(context, builderInput);
      assertEquals(context.getFactory().makeString("../.."), webdsl_app_root_0_0.instance.invoke(context, builderInput));
    }
    finally
    {
      Files.move(Files.exists(moved) ? moved : Path.of("../../application.ini"), settings);
    }
  }
}
