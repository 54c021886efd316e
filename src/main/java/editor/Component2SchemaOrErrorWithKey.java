/*
 * Converts the input with m3$Component2schema_0_2, using the schema and key references' values as
 * arguments. If the conversion fails, errf_0_1 runs on the original input with editor_2.const205.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Component2SchemaOrErrorWithKey extends Strategy 
{ 
  TermReference schema;
  TermReference key;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm before = term;
    term = m3$Component2schema_0_2.instance.invoke(context, term, this.schema.value, this.key.value);
    if (term == null)
    {
      // After a failure term is null, so it is reset to the input saved before the conversion.
      term = before;
      IStrategoTerm failed = null;
      failed=term;
      // reports an error when the conversion fails
      term = errf_0_1.instance.invoke(context, failed, editor_2.const205);
      if (term == null)
      {
        return null;
      }
    }
    return term;
  }
}
