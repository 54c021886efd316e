package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The default value of an attribute type, given to existing objects that lack a required value:
 * "0" for a number type (PrimType(Name("Int")), Long, Float, Double), "false" for Bool and "" for
 * the other primitive types. Fails for any other type (a reference to an entity has no default).
 */
public class get$Default$Value_0_0 extends Strategy 
{ 
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
          && name.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      {
        switch(((IStrategoString)name.getSubterm(0)).stringValue())
        {
          case "Int": case "Long": case "Float": case "Double":
            return editor_2.const0;
          case "Bool":
            return context.getFactory().makeString("false");
          default:
            return editor_2.const3;
        }
      }
    }
    context.push("getDefaultValue_0_0");
    context.popOnFailure();
    return null;
  }
}
