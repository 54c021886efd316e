package editor;

import org.junit.jupiter.api.BeforeEach;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** A context with the program's constructors and constants, fresh for each test, and terms read from ATerm text. */
abstract class ProgramTest
{
  Context context;

  @BeforeEach
  void initContext()
  {
    context = new Context();
    editor_2.init(context);
  }

  /** The migration table's schema, as the program ships it. */
  static String migrationTable() throws java.io.IOException
  {
    return new String(ProgramTest.class.getResourceAsStream("/webdsl_migration.sql").readAllBytes());
  }

  IStrategoTerm term(String text)
  {
    return context.getFactory().parseFromString(text);
  }
}
