/*
 * Maps a collation name string to one of three fixed schema terms, matching binary, unicode and
 * unicode_limited exactly and case-sensitively.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm collation)
{
  if ((collation.getTermType() == IStrategoTerm.STRING) && "binary".equals(((IStrategoString)collation).stringValue())) {
    return editor_2.const254;
  }
  if ((collation.getTermType() == IStrategoTerm.STRING) && "unicode".equals(((IStrategoString)collation).stringValue())) {
    return editor_2.const255;
  }
  if ((collation.getTermType() == IStrategoTerm.STRING) && "unicode_limited".equals(((IStrategoString)collation).stringValue())) {
    return editor_2.const256;
  }
  // Only the failing path pushes and at once pops the frame, so the trace records this strategy's
  // name for any other string or any non-string term.
  context.push("collation2schema_0_0");
  context.popOnFailure();
  return null;
}

}
