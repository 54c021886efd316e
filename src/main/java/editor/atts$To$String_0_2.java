package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy {
 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  
  /**
   * Takes the second of exactly two arguments of term as an attribute list. It keeps the
   * values of the attributes named richiestaConfronto (GetSingleArgument) and converts each to an
   * SQL string of the type target (ValueToStringWith).
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm richiestaConfronto_1, IStrategoTerm target_1) {
    // The parameters are wrapped in TermReference cells because the lifted closures read them
    // through fields.
    TermReference richiestaConfronto = new TermReference(richiestaConfronto_1);
    TermReference target = new TermReference(target_1);
    context.push("attsToString_0_2");
    {
      IStrategoTerm atts_lvar2_3 = null;
      // the term must have exactly two arguments; the second one holds the attributes
      term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // The first argument is skipped without being inspected. A term with one, three or no
      // arguments fails one of these shape checks.
      if(term.getTermType() == IStrategoTerm.LIST &&
        !((IStrategoList)term).isEmpty())
        {
          term = ((IStrategoList)term).tail();
          if(term.getTermType() == IStrategoTerm.LIST &&
            !((IStrategoList)term).isEmpty())
            {
              atts_lvar2_3 = ((IStrategoList)term).head();
              term = ((IStrategoList)term).tail();
              if(term.getTermType() == IStrategoTerm.LIST &&
                ((IStrategoList)term).isEmpty())
                {
                  term = atts_lvar2_3;
                  GetSingleArgument filter_lvar3 = new GetSingleArgument();
                  filter_lvar3.constructorRef = richiestaConfronto;
                  // filter drops rejected attributes instead of failing. An empty result still
                  // succeeds, and map then returns an empty list.
                  term = filter_1_0.instance.invoke(context, term, filter_lvar3);
                  if(term != null)
                    {
                      ValueToStringWith map_lvar4 = new ValueToStringWith();
                      map_lvar4.valueRef = target;
                      term = map_1_0.instance.invoke(context, term, map_lvar4);
                      if(term != null)
                        {
                          context.popOnSuccess();
                          return term;
                        }
                    }
                }
            }
        }
    }
    // Every unmet shape check and every failed filter or map ends at this single failure exit.
    context.popOnFailure();
    return null;
    
  }
}
