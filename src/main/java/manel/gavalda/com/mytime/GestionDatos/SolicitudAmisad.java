package manel.gavalda.com.mytime.GestionDatos;

/**
 * Unlike Notis, this class does not implement Serializable, so Java serialization of it fails.
 */
public class SolicitudAmisad {


    private String emailreceptor;
    private String emailemisor;
    private String  nameemisor;
    /**
     * Both flags are boxed Booleans that stay null until set, so check for null before unboxing to
     * boolean.
     */
    private  Boolean finalizada;
    private  Boolean aceptadarecpetor;
    private String objectId;
    private String namereceptor;



    //getter
    public String getEmailReceptor() {
        return emailreceptor;
    }
    public String getNameEmisor() {
        return nameemisor;
    }
    public String getNameReceptor() {
        return namereceptor;
    }
    public String getobjectId() {
        return objectId;
    }
    public String getEmailEmisor() {
        return emailemisor;
    }
    public  Boolean getFinalizada() {
        return finalizada;
    }
    public  Boolean getAceptadaRecpetor() {
        return aceptadarecpetor;
    }


    //setters
    public void setNameEmisor(String nameC){
        nameemisor=nameC;
    }
    public void setNameReceptor(String nameC){
        namereceptor=nameC;
    }
    public void setEmailReceptor(String nameC){
        emailreceptor=nameC;
    }
    public void setObjectId(String nameC){
        objectId=nameC;
    }
    public void setEmailEmisor(String nameC){
        emailemisor=nameC;
    }
    public void setFinalizada(Boolean nameC){
        finalizada=nameC;
    }
    public void setAceptadaRecpetor(Boolean nameC ){
        aceptadarecpetor=nameC;
    }


}
