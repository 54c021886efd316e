package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One step of the conversion of the values of attribute att into references to existing objects of
 * the declared type (lifted893/lifted894 over on$Attributes$And$Model_1_2): on (value, (object,
 * model)) it finds an object of declType whose attribute foundAtt has that value
 * (find$Object$With$Attribute_0_4), sets the object's att value to that object's id (set$Att_0_3)
 * and gives (object', model'). Fails when no such object exists.
 */
public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy
{
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att, IStrategoTerm declType, IStrategoTerm foundAtt, IStrategoTerm spec)
  {
    ITermFactory factory = context.getFactory();
    context.push("resolveImplicitAttributeReference_0_4");
    done:
    {
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
          || term.getSubterm(1).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(1).getSubtermCount() != 2)
        break done;
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm object = term.getSubterm(1).getSubterm(0);
      IStrategoTerm model = term.getSubterm(1).getSubterm(1);
      // ([found | _], model')
      term = find$Object$With$Attribute_0_4.instance.invoke(context, model, foundAtt, value, declType, spec);
      if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
          || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(0)).isEmpty())
        break done;
      model = term.getSubterm(1);
      term = get$Object$Id_0_0.instance.invoke(context, ((IStrategoList)term.getSubterm(0)).head());
      if(term == null)
        break done;
      term = set$Att_0_3.instance.invoke(context, object, att, value, term);
      if(term == null)
        break done;
      context.popOnSuccess();
      return factory.makeTuple(term, model);
    }
    context.popOnFailure();
    return null;
  }
}
