/*
 * Builds a ServiceBundle from twenty-two injected providers. The constructor only stores them and
 * resolves nothing; get asks each provider for one value in field order (A to E, the executor,
 * then F to U), casts each value to its expected type and passes them by position to a new
 * ServiceBundle. Each get call creates a new bundle, though whether the parts inside it are shared
 * between bundles depends on the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * get matches values by position, so swapping two same-typed constructor arguments still compiles
 * but fails with ClassCastException when get runs.
 */
public final class ServiceProvider implements DependencyProvider {
   public final Supplier2 providerA;
   public final Supplier2 providerB;
   public final LazyProvider providerC;
   public final Supplier2 providerD;
   public final LazyProvider providerE;
   /**
    * Supplies the Executor that goes sixth into ServiceBundle, between componentE and componentF.
    */
   public final LazyProvider executorProvider;
   public final Supplier2 providerF;
   public final Supplier2 providerG;
   public final Supplier2 providerH;
   public final Supplier2 providerI;
   public final LazyProvider providerJ;
   public final Supplier2 providerK;
   public final LazyProvider providerL;
   public final LazyProvider providerM;
   public final LazyProvider providerN;
   public final Supplier2 providerO;
   public final Supplier2 providerP;
   public final Supplier2 providerQ;
   public final LazyProvider providerR;
   public final Supplier2 providerS;
   public final Supplier2 providerT;
   public final LazyProvider providerU;

   /**
    * Parameters follow the same order as ServiceBundle's arguments; all but the last are declared
    * as Supplier2, and the last as LazyProvider. Nothing is checked for null here, so a null
    * provider shows up only as a NullPointerException inside get.
    */
   public ServiceProvider(
           Supplier2 providerA,
           Supplier2 providerB,
           Supplier2 providerC,
           Supplier2 providerD,
           Supplier2 providerE,
           Supplier2 executorProvider,
           Supplier2 providerF,
           Supplier2 providerG,
           Supplier2 providerH,
           Supplier2 providerI,
           Supplier2 providerJ,
           Supplier2 providerK,
           Supplier2 providerL,
           Supplier2 providerM,
           Supplier2 providerN,
           Supplier2 providerO,
           Supplier2 providerP,
           Supplier2 providerQ,
           Supplier2 providerR,
           Supplier2 providerS,
           Supplier2 providerT,
           LazyProvider providerU) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.executorProvider = executorProvider;
        this.providerF = providerF;
        this.providerG = providerG;
        this.providerH = providerH;
        this.providerI = providerI;
        this.providerJ = providerJ;
        this.providerK = providerK;
        this.providerL = providerL;
        this.providerM = providerM;
        this.providerN = providerN;
        this.providerO = providerO;
        this.providerP = providerP;
        this.providerQ = providerQ;
        this.providerR = providerR;
        this.providerS = providerS;
        this.providerT = providerT;
        this.providerU = providerU;
     }

     @Override
     public final Object get() {
        // Providers are asked strictly in this order, so any side effect of one provider's get
        // happens before the next begins. If a get or a cast throws, the later providers are never
        // asked and no bundle is built.
        ComponentA componentA = (ComponentA) providerA.get();
        ComponentB componentB = (ComponentB) providerB.get();
        ComponentC componentC = (ComponentC) providerC.get();
        ComponentD componentD = (ComponentD) providerD.get();
        ComponentE componentE = (ComponentE) providerE.get();
        Executor executor = (Executor) executorProvider.get();
        ComponentF componentF = (ComponentF) providerF.get();
        ComponentG componentG = (ComponentG) providerG.get();
        ComponentH componentH = (ComponentH) providerH.get();
        ComponentI componentI = (ComponentI) providerI.get();
        ComponentJ componentJ = (ComponentJ) providerJ.get();
        ComponentK componentK = (ComponentK) providerK.get();
        ComponentL componentL = (ComponentL) providerL.get();
        ComponentM componentM = (ComponentM) providerM.get();
        ComponentN componentN = (ComponentN) providerN.get();
        ComponentO componentO = (ComponentO) providerO.get();
        ComponentP componentP = (ComponentP) providerP.get();
        ComponentQ componentQ = (ComponentQ) providerQ.get();
        ComponentR componentR = (ComponentR) providerR.get();
        ComponentS componentS = (ComponentS) providerS.get();
        ComponentT componentT = (ComponentT) providerT.get();
        ComponentU componentU = (ComponentU) providerU.get();

        return new ServiceBundle(componentA, componentB, componentC, componentD, componentE, executor, componentF, componentG, componentH, componentI, componentJ, componentK, componentL, componentM, componentN, componentO, componentP, componentQ, componentR, componentS, componentT, componentU);
     }
}
