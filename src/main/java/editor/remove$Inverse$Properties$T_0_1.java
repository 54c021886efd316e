/*
 * Tries two ways to remove inverse properties for a given property. First $Type_2_0 runs with _Id
 * and lifted1026, which gets the input through name and the property through b_576. If that fails,
 * $Sub$Type_3_0 runs on the input with two _Id arguments and RemovableInverseFilterAll, which gets
 * the input and the property through key and value. If both fail, the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm property) 
  {
    final TermReference propertyRef = new TermReference(property);
    context.push("removeInversePropertiesT_0_1");
    IStrategoTerm result = null;

    IStrategoTerm original = term;

    // typeRef is fresh, so its value is null and it binds to the current term; the match branch
    // below cannot run.
    TermReference typeRef = new TermReference();
    attemptType:
    {
      if(typeRef.value == null)
      {
        typeRef.value = term;
      } else if(typeRef.value != term && !typeRef.value.match(term))
      {
        break attemptType;
      }
    
      lifted1026 onType = new lifted1026();
      onType.name = typeRef;
      onType.b_576 = propertyRef;
      result = $Type_2_0.instance.invoke(context, term, _Id.instance, onType);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    term = original;
    // subTypeRef binds the same way, to the input restored above.
    TermReference subTypeRef = new TermReference();
    if(subTypeRef.value == null)
    {
      subTypeRef.value = term;
    } else if(subTypeRef.value != term && !subTypeRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
  
    RemovableInverseFilterAll onSubType = new RemovableInverseFilterAll();
    onSubType.key = subTypeRef;
    onSubType.value = propertyRef;
    result = $Sub$Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, onSubType);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
