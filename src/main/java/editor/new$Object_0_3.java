/*
 * Creates a new object term and adds it through add$Object$Uniquely. The name that type$Name gives
 * for the type is passed to get$New$Identifier, the SSL_mkterm primitive applies that name to the
 * identifier and the content argument, and complete$Object$Cardinality then receives the result
 * with the type. The whole sequence is attempted up to three times, each attempt restarting from
 * the saved input, and only a failure of the third ends in null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm content, IStrategoTerm extra)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("newObject_0_3");

    // Saved so a later attempt can restart from the input after a failed step has set term to
    // null.
    IStrategoTerm firstInput = term;
    IStrategoTerm typeName = null;
    IStrategoTerm identifier = null;
    IStrategoTerm input = null;
    input = term;
    
    // call type$Name_0_0
    term = 
    type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      
      // call get$New$Identifier_0_0
      term = 
      get$New$Identifier_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // SSL_mkterm takes a constructor name and an argument list; with name T, identifier i and
        // content c it yields T(i, c), and the attempt fails if it returns null.
        identifier = term;
        
        // call mkterm
        IStrategoTerm created = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
          new IStrategoTerm[] {typeName, termFactory.makeListCons(identifier, termFactory.makeListCons(content, (IStrategoList) editor_2.constNil0))});
        if (created != null)
        {
          // call complete$Object$Cardinality_0_1
          term = 
          complete$Object$Cardinality_0_1.instance.invoke(context, created, type);
          // The original input term, not the new object, is passed to add$Object$Uniquely as a
          // term argument, along with the type and the extra argument; the completed object is the
          // term it is applied to.
          if(term != null)
          {
            // call add$Object$Uniquely_0_3
            term = 
            add$Object$Uniquely_0_3.instance.invoke(context, term, input, type, extra);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    // Second attempt, with the same steps as the first, fed by the same saved input and arguments.
    term = firstInput;
    IStrategoTerm secondInput = term;
    IStrategoTerm typeName2 = null;
    IStrategoTerm identifier2 = null;
    IStrategoTerm input2 = null;
    input2 = term;
    
    // call type$Name_0_0
    term = 
    type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName2 = term;
      
      // call get$New$Identifier_0_0
      term = 
      get$New$Identifier_0_0.instance.invoke(context, term);
      if(term != null)
      {
        identifier2 = term;
        
        // call mkterm
        IStrategoTerm created2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
          new IStrategoTerm[] {typeName2, termFactory.makeListCons(identifier2, termFactory.makeListCons(content, (IStrategoList) editor_2.constNil0))});
        if (created2 != null)
        {
          // call complete$Object$Cardinality_0_1
          term = 
          complete$Object$Cardinality_0_1.instance.invoke(context, created2, type);
          if(term != null)
          {
            // call add$Object$Uniquely_0_3
            term = 
            add$Object$Uniquely_0_3.instance.invoke(context, term, input2, type, extra);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    // Third and final attempt; unlike the earlier ones, any failure here returns null at once.
    term = secondInput;
    IStrategoTerm typeName3 = null;
    IStrategoTerm identifier3 = null;
    IStrategoTerm input3 = null;
    input3 = term;
    
    // call type$Name_0_0
    term = 
    type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }
    typeName3 = term;
    
    // call get$New$Identifier_0_0
    term = 
    get$New$Identifier_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }
    identifier3 = term;
    
    // call mkterm
    IStrategoTerm created3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
      new IStrategoTerm[] {typeName3, termFactory.makeListCons(identifier3, termFactory.makeListCons(content, (IStrategoList) editor_2.constNil0))});
    // The short-circuit || stops at the first null, so each later call runs only when the earlier
    // ones succeeded.
    if (created3 == null
        || (term = complete$Object$Cardinality_0_1.instance.invoke(context, created3, type)) == null
        || (term = add$Object$Uniquely_0_3.instance.invoke(context, term, input3, type, extra)) == null)
    {
      context.popOnFailure(); return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
