package editor;

import java.util.UUID;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A fresh object id for a new object of the type named by the input: a random UUID string, the
 * form of the ids of the application's objects.
 */
public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString(UUID.randomUUID().toString());
  }
}
